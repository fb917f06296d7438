// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;

public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private static final int NO_SERVER = -1;

    private EventDispatcher() {
    }

    @NonNull
    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(@NonNull EventRequest request) {
        request.callback.onResponse(null, NO_SERVER, "No event server in this build");
    }
}
