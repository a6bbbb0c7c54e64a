// Stand-in for the minified measurement flag: T the event interval flag, value a in ms.
package m5;

public class e1_2 { public static final e1_2 T = new e1_2(); public long a; }