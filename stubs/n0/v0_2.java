// Stand-in for the minified core view helper: b dispatches insets to a view.
package n0;

import android.graphics.Insets;
import android.view.WindowInsets;

public class v0_2 {
    public static void b(android.view.View v, g2_2 i) {
        v.dispatchApplyWindowInsets(new WindowInsets.Builder()
            .setSystemWindowInsets(Insets.of(i.c(), i.e(), i.d(), i.b())).build());
    }
}
