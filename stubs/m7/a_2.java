// Stand-in for the minified deferred handler: a gets the analytics event logger once it is there.
package m7;

public interface a_2 { void a(n7.l_2 l); }