// Stand-in for the Google Mobile Ads SDK's internal logger (not served here).
package l4;

import android.util.Log;

public final class e0_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
