// Stand-in for the minified menu: k gives the root menu, c closes it.
package l;

public class o_2 {
    public boolean closed;
    public o_2 k() { return this; }
    public void c(boolean all) { closed = true; }
}
