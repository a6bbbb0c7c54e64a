// Stand-in for the minified AppCompat menu callback: c on item selected, p on mode change.
package l;

public interface m_2 { boolean c(o_2 m, android.view.MenuItem i); void p(o_2 m); }