package app.settings.di;

import app.debug.BaseDebugFlags;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import app.settings.manager.AppSettingsManager;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.backend.AppSettingsStorage;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger;
import snapshot.listeners.SnapshotsListener;
import javax.inject.Provider;

/**
 * Builds the experiments-based AppSettingsManager; the features-based twin is
 * SettingsWithFlagsFactory, which takes FeatureConfig where this one takes Experiments2.
 */
public final class SettingsFactory {
    /**
     * The DebugPanelSettingsHolder arrives as an Provider wrapper and is handed on as it is, without
     * being unwrapped here.
     */
    public static AppSettingsManager provideSettings(
            AppSettingsModule appSettingsModule,
            BaseDebugFlags baseDebugFlags,
            GarlaVelAppSettingsRequestProvider requestProvider,
            Experiments2 experiments2,
            GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper,
            Provider<DebugPanelSettingsHolder> provider,
            GarlaVelAppSettingsParser garlaVelAppSettingsParser,
            AppSettingsStorage appSettingsStorage,
            SnapshotsListener snapshotsListener,
            AppSettingsLogger appSettingsLogger
    ) {
        // All nine dependencies go to createExperimentsFacade in this order, and its result
        // passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createExperimentsFacade(
                baseDebugFlags,
                requestProvider,
                experiments2,
                garlaVelAppExperimentsHelper,
                provider,
                garlaVelAppSettingsParser,
                appSettingsStorage,
                snapshotsListener,
                appSettingsLogger
        ));
    }
}
