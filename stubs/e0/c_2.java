// Stand-in for the minified core insets value; e is no insets.
package e0;

public record c_2(int l, int t, int r, int b) { public static final c_2 e = new c_2(0, 0, 0, 0); }