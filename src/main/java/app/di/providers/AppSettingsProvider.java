package app.di.providers;

import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

import ads.config4.AppSettingsModule;
import ads.config4.BidConfigRepository;
import ads.config4.SettingsSnapshotProvider;
import app.experiments3.Experiments2;
import app.settings.manager.AppSettingsManager;

import dagger.internal.Preconditions;

/**
 * Builds AppSettingsModule from the parser, the manager, the defaults and both repositories, tied
 * to Experiments2. CachedAppSettingsProvider does the same with FeatureConfig.
 */
public final class AppSettingsProvider {
    public static AppSettingsModule provide(DebugPanelModule instance, GarlaVelAppSettingsParser garlavelAppSettingsParser, AppSettingsManager appSettingsManager, SettingsSnapshotProvider defaults, AppSettingsRepository configRepository, BidConfigRepository bidConfigRepository, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsProvider(garlavelAppSettingsParser, appSettingsManager, defaults, configRepository, bidConfigRepository, experiments));
    }
}
