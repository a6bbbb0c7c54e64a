// Stand-in for the minified submenu: parent p, item A with id a; its root is the parent's.
package l;

public class i0_2 extends o_2 {
    public final o_2 p; public final I A = new I();
    public i0_2(o_2 p, int id) { this.p = p; A.a = id; }
    public o_2 k() { return p.k(); }
    public static class I { public int a; }
}
