/*
 * Click handler on the detail screen that starts a SaveWordCoroutine with the word's DAO, id, text
 * and definition on an IO-dispatched scope, then shows the shared interstitial ad when one is set.
 */
package app.tasks;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telralin.psychologydictionary.AdsKt;
import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import data.WordDao;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveWordClickListener implements View.OnClickListener {
    /**
     * All five values are fixed at construction and handed unchanged to each SaveWordCoroutine the
     * listener starts.
     */
    public final DetailActivity activity;
    public final WordDao wordDao;
    public final int wordId;
    public final String word;
    public final String definition;

    public SaveWordClickListener(DetailActivity activity, WordDao wordDao, int wordId, String word, String definition) {
        this.activity = activity;
        this.wordDao = wordDao;
        this.wordId = wordId;
        this.word = word;
        this.definition = definition;
    }

    @Override
    public final void onClick(View v) {
        DetailActivity detailActivity = this.activity;
        // launch returns at once, so the interstitial is shown without waiting for the coroutine;
        // each click creates a new scope on Dispatchers.IO.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveWordCoroutine(this.wordDao, this.wordId, this.word, this.definition, detailActivity, null));
        InterstitialAd interstitialAd = AdsKt.interstitialAd;
        // AdsKt.interstitialAd is a shared static field; when it is null, nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(detailActivity);
        }
    }
}
