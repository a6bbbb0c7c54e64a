// Stand-in for the minified event timing tracker: its logger D keeps the last call's args in g.
package i4;

import java.util.Arrays;
import java.util.List;

public class f_2 {
    public final L D = new L();
    public static class L {
        public List<Object> g;
        public void e(int c, long t, Object a, Object b, String m) { g = Arrays.asList(c, t, a, b, m); }
        public void d(int c, long t) { g = Arrays.asList(c, t); }
    }
}
