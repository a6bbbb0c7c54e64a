// Stand-in for the minified fragment type.
package y2;

public class k_2 {}