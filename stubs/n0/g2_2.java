// Stand-in for the minified core window insets: left c, top e, right d, bottom b of impl a.
package n0;

public class g2_2 {
    public final e2_2 a;
    public g2_2(int l, int t, int r, int b) { a = new e2_2(new e0.c_2(l, t, r, b)); }
    public int b() { return a.i.b(); }
    public int c() { return a.i.l(); }
    public int d() { return a.i.r(); }
    public int e() { return a.i.t(); }
}
