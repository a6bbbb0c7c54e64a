// Stand-in for the minified core window insets builder v1_2.
package n0;

public class v1_2 {}