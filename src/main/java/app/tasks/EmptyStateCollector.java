package app.tasks;

import android.widget.RelativeLayout;

import java.util.List;

import adapters.WordListAdapter;

/**
 * Receives each emitted word list, hands it to the adapter and toggles the empty view.
 */
public final class EmptyStateCollector implements bb.b_2 {
    public final WordListAdapter adapter;
    public final RelativeLayout emptyView;

    public EmptyStateCollector(WordListAdapter wordListAdapter, RelativeLayout relativeLayout) {
        this.adapter = wordListAdapter;
        this.emptyView = relativeLayout;
    }

    @Override
    public final Object a(Object obj, ka.e_2 continuation) {
        List list = (List) obj;
        WordListAdapter wordListAdapter = this.adapter;
        // The check below reads the adapter after h, so h has to stay first.
        wordListAdapter.h(list);
        // Show the empty view only while the list has no items.
        this.emptyView.setVisibility(wordListAdapter.a() == 0 ? 0 : 4);
        return ha.g_2.a;
    }
}
