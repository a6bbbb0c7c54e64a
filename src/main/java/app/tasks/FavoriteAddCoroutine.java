package app.tasks;

import android.support.v4.media.b_2;
import android.widget.ImageButton;

import com.telralin.psychologydictionary.R;
import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import qa.p_2;
import ya.v_2;
import ya.w_2;

/**
 * Coroutine body that switches the favourite button to the filled icon. Unlike
 * FavoriteAddCoroutine2, it shows no toast.
 */
public final class FavoriteAddCoroutine extends ma.h_2 implements p_2 {
    public final DetailActivity activity;

    public FavoriteAddCoroutine(DetailActivity detailActivity, ka.e_2 continuation) {
        super(continuation);
        this.activity = detailActivity;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        FavoriteAddCoroutine coroutine = (FavoriteAddCoroutine) e((v_2) coroutineScope, (ka.e_2) continuation);
        ha.g_2 unit = ha.g_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final ka.e_2 e(Object obj, ka.e_2 continuation) {
        return new FavoriteAddCoroutine(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj) {
        w_2.B(obj);
        DetailActivity detailActivity = this.activity;
        b_2 detailBinding = detailActivity.binding;
        // binding has to be set on the activity before this runs; otherwise the icon is not
        // changed.
        if (detailBinding != null) {
            ((ImageButton) detailBinding.e).setImageResource(R.drawable.ic_favorite);
            return ha.g_2.a;
        }
        la.d_2.G("binding");
        throw null;
    }
}
