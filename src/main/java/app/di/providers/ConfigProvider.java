/*
 * Gets a SettingsSnapshotProvider from DebugPanelModule.createExperimentsDefaults, given the
 * custom defaults provider and Experiments2, and throws a NullPointerException if the module
 * returns null.
 */
package app.di.providers;

import app.experiments3.Experiments2;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import ads.config4.SettingsSnapshotProvider;

import dagger.internal.Preconditions;

public final class ConfigProvider {
    public static SettingsSnapshotProvider provide(DebugPanelModule instance, DebugPanelCustomDefaultsProvider adConfigProvider, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsDefaults(adConfigProvider, experiments));
    }
}
