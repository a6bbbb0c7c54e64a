// Stand-in for the minified model loader teardown interface (nothing the dispatcher calls).
package r2;

public interface e0_2 {}