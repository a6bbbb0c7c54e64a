// Stand-in for the minified bottom sheet dialog: behavior A, container D, edge callback H.
package v5;

import android.view.View;

public class g_2 extends android.app.Dialog {
    public final BottomSheetBehavior A = new BottomSheetBehavior(); public View D; public f_2 H;
    public g_2(android.content.Context c) { super(c); }
}
