/*
 * Handles the TextToSpeech initialization callback for a DetailActivity. On success it sets the
 * activity's engine to US English and shows a toast when that language cannot be used; on any
 * other status it shows a toast saying initialization failed.
 */
package app.tasks;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.telralin.psychologydictionary.ui.activities.DetailActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final DetailActivity activity;

    public TtsInitListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onInit(int status) {
        DetailActivity detailActivity = this.activity;
        // Any status other than SUCCESS shows the initialization-failed toast.
        if (status == TextToSpeech.SUCCESS) {
            // tts is read from the activity at callback time rather than captured at construction,
            // so it has to be set by the time the engine calls back.
            TextToSpeech tts = detailActivity.tts;
            if (tts != null) {
                int language = tts.setLanguage(Locale.US);
                // LANG_NOT_SUPPORTED and LANG_MISSING_DATA show a message. Any other result keeps
                // US English without a message.
                if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
                    return;
                }
                Toast.makeText(detailActivity, "The Language is not supported!", Toast.LENGTH_SHORT).show();
                return;
            }
            // An unset tts lateinit property throws UninitializedPropertyAccessException here, so
            // the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        Toast.makeText(detailActivity, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
    }
}
