/*
 * Switches the detail screen's favourite button to the filled icon from inside a coroutine,
 * written in Java as a suspend lambda. DetailActivity launches it from its favourite-state
 * collector. create copies the captured activity into a fresh instance for each start, and invoke
 * builds that instance and runs invokeSuspend on it. invokeSuspend then does the work in one step,
 * with no suspension point.
 */
package app.tasks;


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

/**
 * Coroutine body that switches the favourite button to the filled icon. Unlike
 * FavoriteAddCoroutine, it shows no toast.
 */
public final class FavoriteIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailActivity activity;

    public FavoriteIconCoroutine(DetailActivity detailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FavoriteIconCoroutine coroutine = (FavoriteIconCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend can be dropped and Unit returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteIconCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        DetailActivity detailActivity = this.activity;
        ActivityDetailBinding detailBinding = detailActivity.binding;
        // binding has to be set on the activity before this runs; otherwise the icon is not
        // changed.
        if (detailBinding != null) {
            detailBinding.favoriteButton.setImageResource(R.drawable.ic_favorite);
            return Unit.INSTANCE;
        }
        // With binding never assigned, this throws UninitializedPropertyAccessException naming
        // binding, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
