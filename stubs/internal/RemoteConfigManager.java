// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class RemoteConfigManager {

    public interface InitStatusListener {
        void onStatusChange(@NonNull SdkInitStatus status);
    }

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private final List<InitStatusListener> listeners = new ArrayList<>();
    @Nullable private SdkInitStatus status;

    private RemoteConfigManager() {
    }

    @NonNull
    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull String apiKey) {
        List<InitStatusListener> current;
        synchronized (this) {
            status = SdkInitStatus.FAILURE_AND_STOP;
            current = new ArrayList<>(listeners);
        }
        for (InitStatusListener listener : current) listener.onStatusChange(SdkInitStatus.FAILURE_AND_STOP);
    }

    public void addInitListener(@NonNull InitStatusListener listener) {
        SdkInitStatus known;
        synchronized (this) {
            if (!listeners.contains(listener)) listeners.add(listener);
            known = status;
        }
        if (known != null) listener.onStatusChange(known);
    }
}
