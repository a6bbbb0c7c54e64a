// Stand-in for the minified profile installer's default result callback v: keeps the last code
// c and data r.
package e5;

public class a_2 {
    public static final a_2 v = new a_2();
    public int c; public Object r;
    public void w(int c, Object r) { this.c = c; this.r = r; }
}
