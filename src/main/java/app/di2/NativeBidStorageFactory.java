package app.di2;

import brarero.storage.NativeBidStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeBidStorageFactory implements Factory<NativeBidStorage> {
    /**
     * Hands the given storage to the module and returns what the module provides.
     */
    public static NativeBidStorage provide(NativeAdModule nativeAdModule, NativeBidStorage nativeBidStorage) {
        return Preconditions.checkNotNullFromProvides(nativeAdModule.provideBidsStorage(nativeBidStorage));
    }

    @Override
    public NativeBidStorage get() {
        return provide(null, null);
    }
}
