// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import android.util.Log;

import androidx.annotation.Nullable;

public final class Logger {

    private static final String TAG = "RentaTia";

    private Logger() {
    }

    public static void info(@Nullable String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(@Nullable String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
