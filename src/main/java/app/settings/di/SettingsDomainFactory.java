package app.settings.di;

import app.settings.manager.AppSettingsManager;
import app.settings.manager.TimeoutAwaiter;

/**
 * Returns a TimeoutAwaiter from createFeaturesActivatedTracker, which needs only the manager.
 */
public final class SettingsDomainFactory implements zy.c_2<TimeoutAwaiter> {
    public static TimeoutAwaiter provideSettingsDomain(AppSettingsModule appSettingsModule, AppSettingsManager appSettingsManager) {
        // The result passes through zy.e_2.d.
        return zy.e_2.d(appSettingsModule.createFeaturesActivatedTracker(appSettingsManager));
    }
}
