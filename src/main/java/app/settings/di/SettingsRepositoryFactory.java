/*
 * Supplies a TimeoutAwaiter from AppSettingsModule.createExperimentsActivatedTracker, which
 * combines the AppSettingsManager with a SettingsTracker. A null from the module throws a
 * NullPointerException.
 */
package app.settings.di;

import app.settings.manager.AppSettingsManager;
import app.settings.manager.TimeoutAwaiter;
import settingstracking.SettingsTracker;

public final class SettingsRepositoryFactory {
    public static TimeoutAwaiter provideSettingsRepository(AppSettingsModule appSettingsModule, AppSettingsManager appSettingsManager, SettingsTracker settingsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createExperimentsActivatedTracker(appSettingsManager, settingsTracker));
    }
}
