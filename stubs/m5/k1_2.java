// Stand-in for the minified measurement logger: g keeps the last call's args in order.
package m5;

import java.util.Arrays;
import java.util.List;

public class k1_2 {
    public List<Object> g;
    void r(Object... o) { g = Arrays.asList(o); }
    public void a(String m) { r(m); }
    public void b(Object x, String m) { r(x, m); }
    public void c(Object x, Object y, String m) { r(x, y, m); }
    public void d(String m, Object x, Object y, Object z) { r(m, x, y, z); }
}
