// Stand-in for the minified content URI fetcher: resolver r and URI u.
package l2;

public class m_2 implements e_2 {
    public final android.content.ContentResolver r; public final android.net.Uri u;
    public m_2(android.content.ContentResolver r, android.net.Uri u) { this.r = r; this.u = u; }
}
