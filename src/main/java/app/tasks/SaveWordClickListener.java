package app.tasks;

import a9.l_2;

import android.view.View;

import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import data.WordDao;
import ya.d0_2;

/**
 * Click handler that starts SaveWordCoroutine with the word data captured at construction, then
 * shows the stored interstitial when one exists.
 */
public final class SaveWordClickListener implements View.OnClickListener {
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
        int wordId = this.wordId;
        DetailActivity detailActivity = this.activity;
        la.d_2.f(detailActivity, "this$0");
        WordDao db = this.wordDao;
        la.d_2.f(db, "$db");
        String word = this.word;
        la.d_2.f(word, "$word");
        String definition = this.definition;
        la.d_2.f(definition, "$definition");
        l_2.q(l_2.a(d0_2.b), null, new SaveWordCoroutine(db, wordId, word, definition, detailActivity, null), 3);
        m4.a_2 interstitialAd = la.d_2.x;
        // When no interstitial is stored, only the save is started.
        if (interstitialAd != null) {
            interstitialAd.b(detailActivity);
        }
    }
}
