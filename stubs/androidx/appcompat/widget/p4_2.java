// Stand-in for the minified AppCompat holder of the parts that a provider passes on.
package androidx.appcompat.widget;

public class p4_2 { public Object w, x, y, z, A, B, C; }