// Stand-in for the minified navigation menu presenter: header w, menu view x, top inset U, S
// whether the header takes the top inset.
package d6;

public class q_2 { public int U; public boolean S; public android.view.View w; public android.view.ViewGroup x; }