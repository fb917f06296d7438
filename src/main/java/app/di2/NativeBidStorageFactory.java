/*
 * Supplies NativeBidStorage by resolving one NativeBidStorage from the injected provider and
 * passing it through NativeAdModule.provideBidsStorage, then returning that method's result. Each
 * get() resolves the provider and calls the module again; nothing is cached here.
 */
package app.di2;

import brarero.storage.NativeBidStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeBidStorageFactory implements Factory<NativeBidStorage> {
    private final NativeAdModule module;

    private final Provider<NativeBidStorage> nativeBidStorageProvider;

    public NativeBidStorageFactory(NativeAdModule module, Provider<NativeBidStorage> nativeBidStorageProvider) {
        this.module = module;
        this.nativeBidStorageProvider = nativeBidStorageProvider;
    }

    public static NativeBidStorage provide(NativeAdModule nativeAdModule, NativeBidStorage nativeBidStorage) {
        // A null result from provideBidsStorage raises NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(nativeAdModule.provideBidsStorage(nativeBidStorage));
    }

    @Override
    public NativeBidStorage get() {
        return provide(module, nativeBidStorageProvider.get());
    }
}
