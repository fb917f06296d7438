/*
 * Supplies an AppSettingsStorage built by AppSettingsModule.createExperimentsStorage over the
 * given Prefs. It is the counterpart of the createFeaturesStorage call in
 * LocalSettingsStorageFactory.
 */
package app.settings.di;

import mobi.garlavel.app.settings.backend.AppSettingsStorage;

import mobi.garlavel.app.prefs.Prefs;

public final class SettingsStorageFactory {
    public static AppSettingsStorage provideSettingsStorage(AppSettingsModule appSettingsModule, Prefs prefs) {
        // The result of createExperimentsStorage passes through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createExperimentsStorage(prefs));
    }
}
