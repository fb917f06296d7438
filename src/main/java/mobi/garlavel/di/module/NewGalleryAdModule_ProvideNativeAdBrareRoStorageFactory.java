/*
 * Passes a NativeBidsStorage taken from storageProvider through
 * NewGalleryAdModule.provideNativeAdBrareRoStorage and returns the module's result. The qualifier
 * metadata records javax.inject.Named, so this binding is qualified. No scope is recorded, and a
 * storage is requested from the provider on every get().
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NewGalleryAdModule_ProvideNativeAdBrareRoStorageFactory implements Factory<NativeBidsStorage> {
  private final NewGalleryAdModule module;

  private final Provider<NativeBidsStorage> storageProvider;

  public NewGalleryAdModule_ProvideNativeAdBrareRoStorageFactory(NewGalleryAdModule module,
      Provider<NativeBidsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The storage is resolved before the module runs, with no Lazy, so a failure in building it
    // stops the call before the module is reached.
    return provideNativeAdBrareRoStorage(module, storageProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeAdBrareRoStorageFactory create(
      NewGalleryAdModule module, Provider<NativeBidsStorage> storageProvider) {
    return new NewGalleryAdModule_ProvideNativeAdBrareRoStorageFactory(module, storageProvider);
  }

  public static NativeBidsStorage provideNativeAdBrareRoStorage(NewGalleryAdModule instance,
      NativeBidsStorage storage) {
    // Throws NullPointerException when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdBrareRoStorage(storage));
  }
}
