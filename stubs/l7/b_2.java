// Stand-in for the minified analytics event receiver: g gets an event with its params.
package l7;

public interface b_2 { void g(android.os.Bundle b, String e); }