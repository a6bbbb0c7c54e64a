// Stand-in for the minified AppCompat action menu presenter: its menu y, callback A, open
// submenu id U; e hides the overflow menu and says whether it was shown.
package androidx.appcompat.widget;

public class n_2 {
    public l.b0_2 A; public l.o_2 y; public int U; public boolean shown;
    public boolean e() { boolean s = shown; shown = false; return s; }
}
