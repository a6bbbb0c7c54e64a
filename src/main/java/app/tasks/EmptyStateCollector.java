package app.tasks;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import com.telralin.psychologydictionary.adapter.WordListAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives each emitted word list, hands it to the adapter and toggles the empty view.
 */
public final class EmptyStateCollector implements FlowCollector {
    public final WordListAdapter adapter;
    public final RelativeLayout emptyView;

    public EmptyStateCollector(WordListAdapter wordListAdapter, RelativeLayout relativeLayout) {
        this.adapter = wordListAdapter;
        this.emptyView = relativeLayout;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The check below reads the adapter after submitList, so submitList has to stay first.
        this.adapter.submitList((List) obj);
        // Show the empty view only while the list has no items.
        this.emptyView.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
