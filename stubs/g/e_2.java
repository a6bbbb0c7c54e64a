// Stand-in for the minified helper p that the decompiled menu loop calls on a provider.
package g;

public class e_2 { public static void p(Object o) {} }