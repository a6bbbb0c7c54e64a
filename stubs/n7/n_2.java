// Stand-in for the minified crash reporter's origin logger: start time d, session report g.
package n7;

public class n_2 { public long d = System.currentTimeMillis(); public final k_2 g = new k_2(); }