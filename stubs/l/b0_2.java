// Stand-in for the minified AppCompat menu presenter callback: h on close, s on submenu open.
package l;

public interface b0_2 { void h(o_2 m, boolean all); boolean s(o_2 m); }