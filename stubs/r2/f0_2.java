// Stand-in for the minified URI loader: its fetcher factory f.
package r2;

public class f0_2 implements u_2 {
    public final l2.g_2 f;
    public f0_2(l2.g_2 f) { this.f = f; }
}
