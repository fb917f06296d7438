/*
 * Supplies PresetSettingsSnapshotProvider to Dagger by calling
 * AppSettingsModule.provideDefaultSnapshotProvider, which takes no inputs, and rejects a null
 * result.
 */
package mobi.garlavel.app.settings.di;

import co.milavia.app_settings.snapshot.preset.PresetSettingsSnapshotProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsModule_ProvideDefaultSnapshotProviderFactory implements Factory<PresetSettingsSnapshotProvider> {
    public final AppSettingsModule module;

    public AppSettingsModule_ProvideDefaultSnapshotProviderFactory(AppSettingsModule module) {
        this.module = module;
    }

    @Override
    public PresetSettingsSnapshotProvider get() {
        return provideDefaultSnapshotProvider(module);
    }

    public static AppSettingsModule_ProvideDefaultSnapshotProviderFactory create(AppSettingsModule module) {
        return new AppSettingsModule_ProvideDefaultSnapshotProviderFactory(module);
    }

    public static PresetSettingsSnapshotProvider provideDefaultSnapshotProvider(AppSettingsModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideDefaultSnapshotProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
