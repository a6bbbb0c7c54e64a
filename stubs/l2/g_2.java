// Stand-in for the minified content fetcher factory: i makes a fetcher for a URI.
package l2;

public interface g_2 { e_2 i(android.net.Uri u); }