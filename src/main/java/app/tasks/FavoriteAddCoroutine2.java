package app.tasks;

import android.support.v4.media.b_2;
import android.widget.ImageButton;
import android.widget.Toast;

import com.telralin.psychologydictionary.R;
import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import qa.p_2;
import ya.v_2;
import ya.w_2;

/**
 * Coroutine body that switches the favourite button to the filled icon and confirms the addition
 * with a short toast.
 */
public final class FavoriteAddCoroutine2 extends ma.h_2 implements p_2 {
    public final DetailActivity activity;

    public FavoriteAddCoroutine2(DetailActivity detailActivity, ka.e_2 continuation) {
        super(continuation);
        this.activity = detailActivity;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through e and runs its body at once, with unit as the resume
        // value.
        FavoriteAddCoroutine2 coroutine = (FavoriteAddCoroutine2) e((v_2) coroutineScope, (ka.e_2) continuation);
        ha.g_2 unit = ha.g_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final ka.e_2 e(Object obj, ka.e_2 continuation) {
        return new FavoriteAddCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj) {
        w_2.B(obj);
        DetailActivity detailActivity = this.activity;
        b_2 detailBinding = detailActivity.binding;
        // The toast is shown only after the icon update, and only when the activity's binding is
        // set.
        if (detailBinding != null) {
            ((ImageButton) detailBinding.e).setImageResource(R.drawable.ic_favorite);
            la.d_2.f(detailActivity, "<this>");
            Toast.makeText(detailActivity, "Favourite Added", Toast.LENGTH_SHORT).show();
            return ha.g_2.a;
        }
        la.d_2.G("binding");
        throw null;
    }
}
