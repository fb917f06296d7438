/*
 * Supplies a NativeBidsStorage by taking one NativeBidsStorage from its provider and passing it
 * through GalleryAdModule.provideNativeAdBrareRoStorage, then checking the result for null. The
 * input and output share a type, so this factory's own instance cannot also serve as
 * storageProvider.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdModule_ProvideNativeAdBrareRoStorageFactory implements Factory<NativeBidsStorage> {
  private final GalleryAdModule module;

  // Same type as the value this factory returns; it must come from a different provider, or get()
  // would call itself.
  private final Provider<NativeBidsStorage> storageProvider;

  public GalleryAdModule_ProvideNativeAdBrareRoStorageFactory(GalleryAdModule module,
      Provider<NativeBidsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The storage is fetched again on every call and handed to the module; any reuse depends on
    // storageProvider.
    return provideNativeAdBrareRoStorage(module, storageProvider.get());
  }

  public static GalleryAdModule_ProvideNativeAdBrareRoStorageFactory create(
      GalleryAdModule module, Provider<NativeBidsStorage> storageProvider) {
    return new GalleryAdModule_ProvideNativeAdBrareRoStorageFactory(module, storageProvider);
  }

  public static NativeBidsStorage provideNativeAdBrareRoStorage(GalleryAdModule instance,
      NativeBidsStorage storage) {
    // Throws NullPointerException if the module returns null, so callers always receive a
    // NativeBidsStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdBrareRoStorage(storage));
  }
}
