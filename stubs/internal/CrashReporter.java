// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum CrashReporter {
    INSTANCE;

    public void report(@NonNull Exception exception, @NonNull String tag) {
        Logger.error(tag + ": " + exception.getMessage());
    }

    public void report(@Nullable EventPayload payload) {
        if (payload != null) Logger.error(payload.getName());
    }
}
