// Stand-in for the minified AppCompat view command interface: d runs it on a view.
package androidx.appcompat.widget;

public interface t1_2 { boolean d(android.view.View v); }