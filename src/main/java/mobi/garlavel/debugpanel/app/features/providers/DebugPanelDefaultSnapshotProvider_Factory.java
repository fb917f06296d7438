/*
 * Builds DebugPanelDefaultSnapshotProvider objects for Dagger, passing each one the
 * custom-defaults provider taken from the injected Provider. The factory holds no state besides
 * that Provider, so create() returns a fresh factory on every call.
 */
package mobi.garlavel.debugpanel.app.features.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPanelDefaultSnapshotProvider_Factory implements Factory<DebugPanelDefaultSnapshotProvider> {
    public final Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider;

    public DebugPanelDefaultSnapshotProvider_Factory(Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider) {
        this.customDefaultsProvider = customDefaultsProvider;
    }

    @Override
    public DebugPanelDefaultSnapshotProvider get() {
        // The dependency is fetched again on every get(), so whether snapshots share one
        // custom-defaults object depends on how the injected Provider is scoped.
        return newInstance(customDefaultsProvider.get());
    }

    public static DebugPanelDefaultSnapshotProvider_Factory create(
            Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider) {
        return new DebugPanelDefaultSnapshotProvider_Factory(customDefaultsProvider);
    }

    public static DebugPanelDefaultSnapshotProvider newInstance(
            DebugPanelCustomDefaultsProvider customDefaultsProvider) {
        return new DebugPanelDefaultSnapshotProvider(customDefaultsProvider);
    }
}
