// Stand-in for the minified object built from its parts: p keeps them in order.
package n2;

public class u_2 {
    public final Object[] p;
    public u_2(Object... p) { this.p = p; }
}
