/*
 * Supplies the AppSettingsStorage that AppSettingsModule.createFeaturesStorage builds on top of
 * the given Prefs; the module does all of the construction.
 */
package app.settings.di;

import mobi.garlavel.app.settings.backend.AppSettingsStorage;

import mobi.garlavel.app.prefs.Prefs;

public final class LocalSettingsStorageFactory {
    public static AppSettingsStorage provideLocalSettingsStorage(AppSettingsModule appSettingsModule, Prefs prefs) {
        // The result of createFeaturesStorage passes through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createFeaturesStorage(prefs));
    }
}
