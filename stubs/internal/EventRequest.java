// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class EventRequest {

    public interface Callback {
        void onResponse(@Nullable Object result, int code, @Nullable String message);
    }

    @NonNull final Callback callback;

    public EventRequest(@NonNull JSONObject body, @NonNull Class<?> responseType, @NonNull Callback callback) {
        this.callback = callback;
    }
}
