package app.settings.di;

import mobi.garlavel.app.settings.backend.AppSettingsStorage;

import settingsprefs.Prefs;

/**
 * Features-side storage, paired with SettingsStorageFactory.
 */
public final class LocalSettingsStorageFactory implements zy.c_2<AppSettingsStorage> {
    public static AppSettingsStorage provideLocalSettingsStorage(AppSettingsModule appSettingsModule, Prefs prefs) {
        // The result of createFeaturesStorage passes through zy.e_2.d.
        return zy.e_2.d(appSettingsModule.createFeaturesStorage(prefs));
    }
}
