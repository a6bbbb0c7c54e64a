// Stand-in for the minified asset URI loader: assets a and fetcher factory f.
package r2;

public class b_2 implements u_2 {
    public final android.content.res.AssetManager a; public final a_2 f;
    public b_2(android.content.res.AssetManager a, a_2 f) { this.a = a; this.f = f; }
}
