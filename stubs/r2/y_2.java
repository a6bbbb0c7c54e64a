// Stand-in for the minified resource loader: resources r and the loader l it hands on to.
package r2;

public class y_2 implements u_2 {
    public final android.content.res.Resources r; public final u_2 l;
    public y_2(android.content.res.Resources r, u_2 l) { this.r = r; this.l = l; }
}
