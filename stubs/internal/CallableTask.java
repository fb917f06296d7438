// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {

    @NonNull private final Callable<?> callable;

    public CallableTask(@NonNull Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            callable.call();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
