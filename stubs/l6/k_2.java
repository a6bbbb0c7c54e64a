// Stand-in for the minified inset-aware view: bottom m, left n, right o insets; e applies them
// as padding.
package l6;

public class k_2 extends android.view.View {
    public int m, n, o;
    public k_2(android.content.Context c) { super(c); }
    public void e() { setPadding(n, getPaddingTop(), o, m); }
}
