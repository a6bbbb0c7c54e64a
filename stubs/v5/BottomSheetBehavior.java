// Stand-in for Material's BottomSheetBehavior as the dispatcher reads it: its callbacks W.
package v5;

public class BottomSheetBehavior { public final java.util.ArrayList<Object> W = new java.util.ArrayList<>(); }