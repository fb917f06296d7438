package app.settings.di;

import app.debug.BaseDebugFlags;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import app.settings.manager.AppSettingsManager;
import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.AppSettingsStorage;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import settingslog.AppSettingsLogger;
import snapshot.listeners.SnapshotsListener;
import yy.a_2;

/**
 * Builds the experiments-based AppSettingsManager; the features-based twin is
 * SettingsWithFlagsFactory, which takes FeatureConfig where this one takes Experiments2.
 */
public final class SettingsFactory implements zy.c_2<AppSettingsManager> {
    /**
     * The DebugPanelSettingsHolder arrives as an a_2 wrapper and is handed on as it is, without
     * being unwrapped here.
     */
    public static AppSettingsManager provideSettings(
            AppSettingsModule appSettingsModule,
            BaseDebugFlags baseDebugFlags,
            AppSettingsRepository appSettingsRepository,
            Experiments2 experiments2,
            a_2<DebugPanelSettingsHolder> provider,
            GarlaVelAppSettingsParser garlaVelAppSettingsParser,
            AppSettingsStorage appSettingsStorage,
            SnapshotsListener snapshotsListener,
            AppSettingsLogger appSettingsLogger
    ) {
        // All eight dependencies go to createExperimentsFacade in this order, and its result
        // passes through zy.e_2.d before it is returned.
        return zy.e_2.d(appSettingsModule.createExperimentsFacade(
                baseDebugFlags,
                appSettingsRepository,
                experiments2,
                provider,
                garlaVelAppSettingsParser,
                appSettingsStorage,
                snapshotsListener,
                appSettingsLogger
        ));
    }
}
