package app.di.providers;

import android.app.Application;

import com.google.gson.Gson;

import app.debugpanel2.DebugPanelSettingsHolder;
import app.prefs.Prefs;

import zy.Factory;
import zy.Preconditions;

/**
 * Features snapshot holder. It takes the same inputs as NetworkClientProvider but is built by
 * createFeaturesSnapshotHolder.
 */
public final class CachedNetworkClientProvider implements Factory<DebugPanelSettingsHolder> {
    public static DebugPanelSettingsHolder provide(DebugPanelModule instance, Application application, Prefs prefs, Gson gson) {
        return Preconditions.d(instance.createFeaturesSnapshotHolder(application, prefs, gson));
    }
}
