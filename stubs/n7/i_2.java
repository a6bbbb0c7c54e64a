// Stand-in for the minified breadcrumb: report a, time b, text c.
package n7;

public class i_2 {
    public final k_2 a; public final long b; public final String c;
    public i_2(k_2 a, long b, String c) { this.a = a; this.b = b; this.c = c; }
}
