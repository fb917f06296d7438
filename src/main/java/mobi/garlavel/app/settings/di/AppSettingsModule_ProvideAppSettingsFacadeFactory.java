/*
 * Supplies AppSettingsManagerFacade instances to Dagger by pulling each dependency from its
 * Provider and handing them to AppSettingsModule.provideAppSettingsFacade. The criterion, preset
 * provider, backend provider and storage are resolved eagerly on each get, while the debug panel
 * snapshot holder is passed as a Lazy so it is only obtained when the facade first asks for it.
 * The static provideAppSettingsFacade turns a null module result into an immediate failure, and
 * create just builds the factory from the module and providers.
 */
package mobi.garlavel.app.settings.di;

import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider;
import co.milavia.app_settings.snapshot.preset.PresetSettingsSnapshotProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.app.features.DebugPanelMutableSnapshotHolder;

public final class AppSettingsModule_ProvideAppSettingsFacadeFactory implements Factory<AppSettingsManagerFacade> {
    public final AppSettingsModule module;
    public final Provider<DebugPanelCriterion> criterionProvider;
    public final Provider<PresetSettingsSnapshotProvider> presetSnapshotProvider;
    public final Provider<DebugPanelMutableSnapshotHolder> holderProvider;
    public final Provider<BackendSettingsSnapshotProvider> backendSnapshotProvider;
    public final Provider<GarlaVelAppSettingsStorage> storageProvider;

    public AppSettingsModule_ProvideAppSettingsFacadeFactory(AppSettingsModule module, Provider<DebugPanelCriterion> criterionProvider, Provider<PresetSettingsSnapshotProvider> presetSnapshotProvider, Provider<DebugPanelMutableSnapshotHolder> holderProvider, Provider<BackendSettingsSnapshotProvider> backendSnapshotProvider, Provider<GarlaVelAppSettingsStorage> storageProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.presetSnapshotProvider = presetSnapshotProvider;
        this.holderProvider = holderProvider;
        this.backendSnapshotProvider = backendSnapshotProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public AppSettingsManagerFacade get() {
        // get does no caching of its own, so every call runs the module method again.
        // DoubleCheck.lazy wraps holderProvider in a new Lazy on each call, and that Lazy fetches
        // the holder on its first get and returns the same holder after that.
        return provideAppSettingsFacade(module, criterionProvider.get(), presetSnapshotProvider.get(), DoubleCheck.lazy(holderProvider), backendSnapshotProvider.get(), storageProvider.get());
    }

    public static AppSettingsModule_ProvideAppSettingsFacadeFactory create(AppSettingsModule module, Provider<DebugPanelCriterion> criterionProvider, Provider<PresetSettingsSnapshotProvider> presetSnapshotProvider, Provider<DebugPanelMutableSnapshotHolder> holderProvider, Provider<BackendSettingsSnapshotProvider> backendSnapshotProvider, Provider<GarlaVelAppSettingsStorage> storageProvider) {
        return new AppSettingsModule_ProvideAppSettingsFacadeFactory(module, criterionProvider, presetSnapshotProvider, holderProvider, backendSnapshotProvider, storageProvider);
    }

    public static AppSettingsManagerFacade provideAppSettingsFacade(AppSettingsModule instance, DebugPanelCriterion criterion, PresetSettingsSnapshotProvider presetProvider, Lazy<DebugPanelMutableSnapshotHolder> snapshotHolderLazy, BackendSettingsSnapshotProvider backendSettingsSnapshotProvider, GarlaVelAppSettingsStorage storage) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message at injection time, instead of the null surfacing later inside a consumer of the
        // facade.
        return Preconditions.checkNotNull(instance.provideAppSettingsFacade(criterion, presetProvider, snapshotHolderLazy, backendSettingsSnapshotProvider, storage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
