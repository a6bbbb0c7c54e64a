// Stand-in for the minified core window insets builder u1_2.
package n0;

public class u1_2 {}