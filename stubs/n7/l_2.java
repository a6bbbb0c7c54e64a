// Stand-in for the minified analytics event logger: the origin logger a it writes through.
package n7;

public class l_2 { public final n_2 a = new n_2(); }