// Stand-in for the minified measurement worker: l checks it may run (always, here).
package m5;

public class e2_2 { public void l() {} }