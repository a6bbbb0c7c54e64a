// Stand-in for the minified byte array pool: a queue of buffers.
package o2;

public class h_2 extends java.util.ArrayDeque<byte[]> {}