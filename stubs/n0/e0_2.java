// Stand-in for the minified core view helper: k invalidates a view on the next frame.
package n0;

public class e0_2 { public static void k(android.view.View v) { v.postInvalidateOnAnimation(); } }