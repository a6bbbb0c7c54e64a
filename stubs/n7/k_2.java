// Stand-in for the minified crash session report: its breadcrumb queue e, p queues one.
package n7;

public class k_2 {
    public final Q e = new Q();
    public static class Q extends java.util.ArrayDeque<i_2> { public void p(i_2 b) { add(b); } }
}
