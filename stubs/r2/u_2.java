// Stand-in for the minified model loader type.
package r2;

public interface u_2 {}