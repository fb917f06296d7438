/*
 * Supplies a DebugPanelSettingsHolder built by DebugPanelModule.createFeaturesSnapshotHolder from
 * the Application, Prefs and Gson, and rejects a null result with a NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.google.gson.Gson;

import app.debugpanel2.DebugPanelSettingsHolder;
import mobi.garlavel.app.prefs.Prefs;

import dagger.internal.Preconditions;

public final class CachedNetworkClientProvider {
    public static DebugPanelSettingsHolder provide(DebugPanelModule instance, Application application, Prefs prefs, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesSnapshotHolder(application, prefs, gson));
    }
}
