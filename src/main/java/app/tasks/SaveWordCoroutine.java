/*
 * Saves a word as a favourite and then updates the detail screen, as a two-state suspend lambda.
 * The first pass inserts through WordDao on the dispatcher it was started on. It then suspends in
 * withContext on the main dispatcher to run FavoriteAddCoroutine, and label keeps that progress so
 * the resumed pass just returns Unit. create copies the five captured values into a new instance
 * per start.
 */
package app.tasks;

import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import data.Word;
import data.WordDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that saves the word as a favourite, then runs FavoriteAddCoroutine on the main
 * thread.
 */
public final class SaveWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordDao db;
    public final int wordId;
    public final String word;
    public final String definition;
    public final DetailActivity activity;
    public int label;

    public SaveWordCoroutine(WordDao db, int wordId, String word, String definition, DetailActivity detailActivity, Continuation continuation) {
        super(2, continuation);
        this.db = db;
        this.wordId = wordId;
        this.word = word;
        this.definition = definition;
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveWordCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveWordCoroutine(this.db, this.wordId, this.word, this.definition, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 saves and switches to the main thread; label 1 resumes once the icon is set.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // insertFavorite replaces any row with the same id and bumps the DAO's change counter,
            // so isFavorite collectors query again.
            this.db.insertFavorite(new Word(this.wordId, this.word, this.definition));
            // Set before suspending, so a resume takes the else branch instead of inserting the
            // word a second time.
            this.label = 1;
            Object result = BuildersKt.withContext(Dispatchers.getMain(), new FavoriteAddCoroutine(this.activity, null), this);
            // If withContext suspended, the marker goes back to the caller and the coroutine
            // resumes later with label 1. If it finished at once, control falls through to return
            // Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
