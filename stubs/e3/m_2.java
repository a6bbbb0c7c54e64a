// Stand-in for the minified utility holder: its hex digits a.
package e3;

public class m_2 { public static final char[] a = "0123456789abcdef".toCharArray(); }