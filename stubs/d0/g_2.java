// Stand-in for the minified font entry: weight b, italic c.
package d0;

public class g_2 { public int b; public boolean c; }