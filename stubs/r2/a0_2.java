// Stand-in for the minified multi-model loader factory.
package r2;

public class a0_2 {}