// Stand-in for the minified data fetcher type.
package l2;

public interface e_2 {}