/*
 * Supplies an AppSettingsManager built by AppSettingsModule.createFeaturesFacade from debug flags,
 * the request provider, FeatureConfig, the features helper, the parser, storage, the snapshot
 * listener and the logger. The module does the construction, and this class only forwards the
 * inputs.
 */
package app.settings.di;

import app.debug.BaseDebugFlags;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.FeatureConfig;
import app.settings.manager.AppSettingsManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.backend.AppSettingsStorage;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger;
import snapshot.listeners.SnapshotsListener;
import javax.inject.Provider;

/**
 * Has a single static method and no state. It mirrors provideSettings in SettingsFactory, which
 * takes Experiments2 and the experiments helper where this method takes FeatureConfig and the
 * features helper, and calls createExperimentsFacade instead of createFeaturesFacade.
 */
public final class SettingsWithFlagsFactory {
    /**
     * The DebugPanelSettingsHolder arrives as an Provider wrapper and is passed on without being
     * unwrapped.
     */
    public static AppSettingsManager provideSettingsWithFlags(
            AppSettingsModule appSettingsModule,
            BaseDebugFlags baseDebugFlags,
            GarlaVelAppSettingsRequestProvider requestProvider,
            FeatureConfig featureConfig,
            GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper,
            Provider<DebugPanelSettingsHolder> provider,
            GarlaVelAppSettingsParser garlaVelAppSettingsParser,
            AppSettingsStorage appSettingsStorage,
            SnapshotsListener snapshotsListener,
            AppSettingsLogger appSettingsLogger
    ) {
        // The argument order must match createFeaturesFacade. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createFeaturesFacade(
                baseDebugFlags,
                requestProvider,
                featureConfig,
                garlaVelAppFeaturesHelper,
                provider,
                garlaVelAppSettingsParser,
                appSettingsStorage,
                snapshotsListener,
                appSettingsLogger
        ));
    }
}
