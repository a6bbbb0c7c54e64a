// Stand-in for the minified data rewinder: t rewinds and gives the data, f releases it.
package y2;

public interface i_2 { void f(); Object t(); }