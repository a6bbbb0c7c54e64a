// Stand-in for the minified profile installer result callback: w reports a result code.
package h4;

public interface b_2 { void w(int code, Object data); }