// Stand-in for the minified model loader factory: k builds a loader.
package r2;

public interface v_2 { u_2 k(a0_2 f); }