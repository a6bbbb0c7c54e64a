// Stand-in for the minified core window insets builder w1_2.
package n0;

public class w1_2 {}