// Stand-in for the minified scrim insets layout: insets x, inset drawable w.
package d6;

public class t extends android.widget.FrameLayout {
    public android.graphics.Rect x; public android.graphics.drawable.Drawable w;
    public t(android.content.Context c) { super(c); }
}
