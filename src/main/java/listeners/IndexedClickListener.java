/*
 * One listener class serves several buttons, told apart by the index fixed at construction. A
 * click with any index other than 1 does nothing.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler whose action is picked by index. Index 1 is the exit dialog's exit button: it
 * closes the dialog and finishes the activity under it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragment fragment;

    public IndexedClickListener(int index, DialogFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (index == 1) {
            fragment.dismiss();
            // requireActivity throws once the fragment is detached, but dismiss only schedules the
            // removal, so the activity is still reachable here.
            fragment.requireActivity().finish();
        }
    }
}
