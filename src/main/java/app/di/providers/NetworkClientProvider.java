/*
 * Supplies a DebugPanelSettingsHolder made by DebugPanelModule.createExperimentsSnapshotHolder
 * from the Application, Prefs and Gson, and throws a NullPointerException if the result is null.
 */
package app.di.providers;

import android.app.Application;

import com.google.gson.Gson;

import app.debugpanel2.DebugPanelSettingsHolder;
import mobi.garlavel.app.prefs.Prefs;

import dagger.internal.Preconditions;

public final class NetworkClientProvider {
    public static DebugPanelSettingsHolder provide(DebugPanelModule instance, Application application, Prefs prefs, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsSnapshotHolder(application, prefs, gson));
    }
}
