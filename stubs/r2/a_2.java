// Stand-in for the minified asset fetcher factory: n makes a fetcher for an asset path.
package r2;

public interface a_2 { l2.j_2 n(android.content.res.AssetManager a, String p); }