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
    public final void onInit(int i) {
        Toast toast;
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // 0 is TextToSpeech.SUCCESS. Any other status shows the initialization-failed toast.
        if (i == 0) {
            TextToSpeech tts = detailActivity.tts;
            if (tts != null) {
                int language = tts.setLanguage(Locale.US);
                // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. Any other result keeps
                // US English without a message.
                if (language != -2 && language != -1) {
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                toast = Toast.makeText(detailActivity, "The Language is not supported!", 0);
                toast.show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        toast = Toast.makeText(detailActivity, "TTS Initialization failed!", 0);
        toast.show();
    }
}
