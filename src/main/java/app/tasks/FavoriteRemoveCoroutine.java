/*
 * Shows the favourite-removed state on a DetailActivity by switching its favourite button back to
 * the outlined ic_favorite_border drawable and showing a short "Favourite Deleted" toast. invoke
 * builds a fresh instance through create and runs invokeSuspend at once, which has no suspension
 * point and ends with Unit.
 */
package app.tasks;

import android.widget.Toast;

import com.telralin.psychologydictionary.R;
import com.telralin.psychologydictionary.databinding.ActivityDetailBinding;
import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried unchanged into every copy made by create, so each run updates the same activity.
     */
    public final DetailActivity activity;

    public FavoriteRemoveCoroutine(DetailActivity detailActivity, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs its body at once, with unit as the resume
        // value.
        FavoriteRemoveCoroutine coroutine = (FavoriteRemoveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteRemoveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any UI is touched.
        ResultKt.throwOnFailure(obj);
        DetailActivity detailActivity = this.activity;
        ActivityDetailBinding detailBinding = detailActivity.binding;
        if (detailBinding != null) {
            detailBinding.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
            Toast.makeText(detailActivity, "Favourite Deleted", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Reached only when the activity's lateinit binding is unset; this call throws
        // UninitializedPropertyAccessException, so the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
