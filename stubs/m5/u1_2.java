// Stand-in for the minified measurement storage: a string pref Q and a long pref R.
package m5;

public class u1_2 {
    public final S Q = new S(); public final L R = new L();
    public static class S { public String v; public void d(String s) { v = s; } }
    public static class L { public long v; public long a() { return v; } public void b(long x) { v = x; } }
}
