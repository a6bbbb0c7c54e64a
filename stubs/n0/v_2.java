// Stand-in for the minified core window insets listener: l applies insets to a view.
package n0;

public interface v_2 { g2_2 l(android.view.View v, g2_2 i); }