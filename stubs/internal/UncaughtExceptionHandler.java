// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public interface CrashListener {
        void onCrash(@NonNull Throwable throwable);

        void onCrashHandled();
    }

    @NonNull private final CrashListener listener;
    @Nullable private final Thread.UncaughtExceptionHandler previous;

    public UncaughtExceptionHandler(@NonNull CrashListener listener) {
        this.listener = listener;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        listener.onCrash(throwable);
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
