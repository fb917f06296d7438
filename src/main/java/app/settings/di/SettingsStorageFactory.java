package app.settings.di;

import mobi.garlavel.app.settings.backend.AppSettingsStorage;

import settingsprefs.Prefs;

/**
 * Experiments-side storage; LocalSettingsStorageFactory builds the features-side one.
 */
public final class SettingsStorageFactory implements zy.c_2<AppSettingsStorage> {
    public static AppSettingsStorage provideSettingsStorage(AppSettingsModule appSettingsModule, Prefs prefs) {
        // The result of createExperimentsStorage passes through zy.e_2.d.
        return zy.e_2.d(appSettingsModule.createExperimentsStorage(prefs));
    }
}
