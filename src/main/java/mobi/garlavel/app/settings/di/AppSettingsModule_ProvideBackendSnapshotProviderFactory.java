/*
 * Supplies BackendSettingsSnapshotProvider to Dagger by resolving the request provider and the
 * parser and passing both to AppSettingsModule.provideBackendSnapshotProvider. The module method
 * decides how the two are combined. A null from it is rejected through Preconditions.checkNotNull.
 */
package mobi.garlavel.app.settings.di;

import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;

public final class AppSettingsModule_ProvideBackendSnapshotProviderFactory implements Factory<BackendSettingsSnapshotProvider> {
    public final AppSettingsModule module;
    public final Provider<GarlaVelAppSettingsRequestProvider> requestProvider;
    public final Provider<GarlaVelAppSettingsParser> parser;

    public AppSettingsModule_ProvideBackendSnapshotProviderFactory(AppSettingsModule module, Provider<GarlaVelAppSettingsRequestProvider> requestProvider, Provider<GarlaVelAppSettingsParser> parser) {
        this.module = module;
        this.requestProvider = requestProvider;
        this.parser = parser;
    }

    @Override
    public BackendSettingsSnapshotProvider get() {
        // Both dependencies are fetched from their Providers on every call, and the module builds
        // a new result each time unless the binding is scoped elsewhere.
        return provideBackendSnapshotProvider(module, requestProvider.get(), parser.get());
    }

    public static AppSettingsModule_ProvideBackendSnapshotProviderFactory create(AppSettingsModule module, Provider<GarlaVelAppSettingsRequestProvider> requestProvider, Provider<GarlaVelAppSettingsParser> parser) {
        return new AppSettingsModule_ProvideBackendSnapshotProviderFactory(module, requestProvider, parser);
    }

    public static BackendSettingsSnapshotProvider provideBackendSnapshotProvider(AppSettingsModule instance, GarlaVelAppSettingsRequestProvider requestProvider, GarlaVelAppSettingsParser parser) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideBackendSnapshotProvider(requestProvider, parser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
