// Stand-in for the minified unit model loader: the one instance a.
package r2;

public class d0_2 implements u_2 { public static final d0_2 a = new d0_2(); }