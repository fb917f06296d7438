/*
 * Static factory that hands its arguments to DebugPanelModule.createExperimentsProvider and
 * returns the resulting AppSettingsRepositoryModule, with Experiments2 as the last input.
 */
package app.di.providers;

import mobi.garlavel.app.settings.backend.AppSettingsRepository;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

import ads.config4.AppSettingsRepositoryModule;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;
import ads.config4.SettingsSnapshotProvider;
import app.experiments3.Experiments2;
import app.settings.manager.AppSettingsManager;

import dagger.internal.Preconditions;

public final class AppSettingsProvider {
    public static AppSettingsRepositoryModule provide(DebugPanelModule instance, GarlaVelAppSettingsParser garlavelAppSettingsParser, AppSettingsManager appSettingsManager, SettingsSnapshotProvider defaults, AppSettingsRepository configRepository, DebugPanelTestValuesProvider bidConfigRepository, Experiments2 experiments) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so callers never receive a null AppSettingsRepositoryModule.
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsProvider(garlavelAppSettingsParser, appSettingsManager, defaults, configRepository, bidConfigRepository, experiments));
    }
}
