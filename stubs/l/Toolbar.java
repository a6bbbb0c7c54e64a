// Stand-in for AppCompat's Toolbar as the dispatcher reads it: menu callback n0_3, menu view w
// with presenter P, menu host f0_3 with providers y.
package l;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppCompat's Toolbar is a ViewGroup; this stub is only a plain holder of fields.
 */
public class Toolbar {
    public m_2 n0_3; public final W w = new W(); public final F f0_3 = new F();
    public static class W { public androidx.appcompat.widget.n_2 P; }
    public static class F { public final CopyOnWriteArrayList<Object> y = new CopyOnWriteArrayList<>(); }
}
