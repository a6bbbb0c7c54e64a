// Stand-in for Material's NavigationView as the dispatcher reads it: its presenter E.
package d6;

public class NavigationView extends t {
    public final q_2 E = new q_2();
    public NavigationView(android.content.Context c) { super(c); }
}
