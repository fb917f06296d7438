/*
 * Obtains a SettingsSnapshotProvider from DebugPanelModule.createFeaturesDefaults, passing the
 * custom defaults provider and FeatureConfig, and throws a NullPointerException if the module
 * returns null.
 */
package app.di.providers;

import app.experiments3.FeatureConfig;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import ads.config4.SettingsSnapshotProvider;

import dagger.internal.Preconditions;

public final class CachedConfigProvider {
    public static SettingsSnapshotProvider provide(DebugPanelModule instance, DebugPanelCustomDefaultsProvider adConfigProvider, FeatureConfig featureConfig) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesDefaults(adConfigProvider, featureConfig));
    }
}
