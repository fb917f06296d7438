package app.settings.di;

import app.debug.BaseDebugFlags;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.FeatureConfig;
import app.settings.manager.AppSettingsManager;
import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.AppSettingsStorage;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import settingslog.AppSettingsLogger;
import snapshot.listeners.SnapshotsListener;
import yy.a_2;

/**
 * Same argument list as SettingsFactory, except that FeatureConfig takes the place of
 * Experiments2.
 */
public final class SettingsWithFlagsFactory implements zy.c_2<AppSettingsManager> {
    /**
     * The DebugPanelSettingsHolder arrives as an a_2 wrapper and is passed on without being
     * unwrapped.
     */
    public static AppSettingsManager provideSettingsWithFlags(
            AppSettingsModule appSettingsModule,
            BaseDebugFlags baseDebugFlags,
            AppSettingsRepository appSettingsRepository,
            FeatureConfig featureConfig,
            a_2<DebugPanelSettingsHolder> provider,
            GarlaVelAppSettingsParser garlaVelAppSettingsParser,
            AppSettingsStorage appSettingsStorage,
            SnapshotsListener snapshotsListener,
            AppSettingsLogger appSettingsLogger
    ) {
        // The argument order must match createFeaturesFacade. The result passes through zy.e_2.d.
        return zy.e_2.d(appSettingsModule.createFeaturesFacade(
                baseDebugFlags,
                appSettingsRepository,
                featureConfig,
                provider,
                garlaVelAppSettingsParser,
                appSettingsStorage,
                snapshotsListener,
                appSettingsLogger
        ));
    }
}
