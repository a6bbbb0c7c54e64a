// Stand-in for the minified asset path fetcher: assets a, path p, mode m.
package l2;

public class j_2 implements e_2 {
    public final android.content.res.AssetManager a; public final String p; public final int m;
    public j_2(android.content.res.AssetManager a, String p, int m) { this.a = a; this.p = p; this.m = m; }
}
