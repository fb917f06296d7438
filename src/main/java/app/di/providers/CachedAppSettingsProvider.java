/*
 * Builds an AppSettingsRepositoryModule through DebugPanelModule.createFeaturesProvider; it takes
 * the same inputs as AppSettingsProvider except that FeatureConfig replaces Experiments2.
 */
package app.di.providers;

import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

import ads.config4.AppSettingsRepositoryModule;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;
import ads.config4.SettingsSnapshotProvider;
import app.experiments3.FeatureConfig;
import app.settings.manager.AppSettingsManager;

import dagger.internal.Preconditions;

public final class CachedAppSettingsProvider {
    /**
     * All arguments are passed through unchanged and in the same order to the module instance,
     * which does the construction.
     */
    public static AppSettingsRepositoryModule provide(DebugPanelModule instance,
                                            GarlaVelAppSettingsParser garlavelAppSettingsParser,
                                            AppSettingsManager appSettingsManager,
                                            SettingsSnapshotProvider defaults,
                                            AppSettingsRepository configRepository,
                                            DebugPanelTestValuesProvider bidConfigRepository,
                                            FeatureConfig featureConfig) {
        // A null result from createFeaturesProvider is turned into a NullPointerException here
        // rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesProvider(garlavelAppSettingsParser, appSettingsManager, defaults, configRepository, bidConfigRepository, featureConfig));
    }
}
