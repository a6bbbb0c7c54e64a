// Stand-in for the minified event timing logger interface: j and b log a code with elapsed time.
package g1;

public interface d_2 { void j(int c, long t, String m); void b(int c, long t); }