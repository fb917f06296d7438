package app.di.providers;

import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

import ads.config4.AppSettingsModule;
import ads.config4.BidConfigRepository;
import ads.config4.SettingsSnapshotProvider;
import app.experiments3.FeatureConfig;
import app.settings.manager.AppSettingsManager;

import dagger.internal.Preconditions;

/**
 * Differs from AppSettingsProvider only in taking FeatureConfig and calling
 * createFeaturesProvider. The arguments are passed on in the order they are declared here.
 */
public final class CachedAppSettingsProvider {
    public static AppSettingsModule provide(DebugPanelModule instance,
                                            GarlaVelAppSettingsParser garlavelAppSettingsParser,
                                            AppSettingsManager appSettingsManager,
                                            SettingsSnapshotProvider defaults,
                                            AppSettingsRepository configRepository,
                                            BidConfigRepository bidConfigRepository,
                                            FeatureConfig featureConfig) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesProvider(garlavelAppSettingsParser, appSettingsManager, defaults, configRepository, bidConfigRepository, featureConfig));
    }
}
