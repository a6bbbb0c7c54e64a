// Stand-in for AndroidX DrawerLayout as the dispatcher reads it: n tells a drawer by its
// horizontal gravity, i its lock mode from L, b closes it (into closed).
package g1;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike AndroidX DrawerLayout, which is a ViewGroup, this stub is a plain object with no children
 * or layout.
 */
public class DrawerLayout {
    public final HashMap<View, Integer> L = new HashMap<>(); public final ArrayList<View> closed = new ArrayList<>();
    public static boolean n(View v) {
        return v.getLayoutParams() instanceof FrameLayout.LayoutParams p && p.gravity > 0 && (p.gravity & 7) != 0;
    }
    public int i(View v) { return L.getOrDefault(v, 0); }
    public void b(View v) { closed.add(v); }
}
