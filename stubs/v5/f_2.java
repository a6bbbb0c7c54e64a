// Stand-in for the minified bottom sheet edge-to-edge callback: view d, insets i, window w set by e.
package v5;

import android.view.View;
import android.view.Window;

public class f_2 {
    public final View d; public final n0.g2_2 i; public Window w;
    public f_2(View d, n0.g2_2 i) { this.d = d; this.i = i; }
    public void e(Window w) { this.w = w; }
}
