/*
 * Supplies a TimeoutAwaiter built by AppSettingsModule.createFeaturesActivatedTracker from the
 * given AppSettingsManager; a null from the module throws instead of being injected.
 */
package app.settings.di;

import app.settings.manager.AppSettingsManager;
import app.settings.manager.TimeoutAwaiter;

public final class SettingsDomainFactory {
    public static TimeoutAwaiter provideSettingsDomain(AppSettingsModule appSettingsModule, AppSettingsManager appSettingsManager) {
        // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createFeaturesActivatedTracker(appSettingsManager));
    }
}
