// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigStore {

    private static ConfigStore instance;

    private ConfigStore() {
    }

    @NonNull
    public static synchronized ConfigStore getInstance(@Nullable Context context) {
        if (instance == null) instance = new ConfigStore();
        return instance;
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return defaultValue;
    }
}
