package app.di.providers;

import android.app.Application;

import com.google.gson.Gson;

import app.debugpanel2.DebugPanelSettingsHolder;
import app.prefs.Prefs;

import zy.Factory;
import zy.Preconditions;

/**
 * Experiments snapshot holder built from the application, prefs and Gson.
 * CachedNetworkClientProvider calls createFeaturesSnapshotHolder with the same inputs.
 */
public final class NetworkClientProvider implements Factory<DebugPanelSettingsHolder> {
    public static DebugPanelSettingsHolder provide(DebugPanelModule instance, Application application, Prefs prefs, Gson gson) {
        return Preconditions.d(instance.createExperimentsSnapshotHolder(application, prefs, gson));
    }
}
