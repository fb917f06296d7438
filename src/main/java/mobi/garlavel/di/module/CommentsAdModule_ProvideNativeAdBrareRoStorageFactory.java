/*
 * Supplies a NativeBidsStorage under a @Named qualifier. It hands another NativeBidsStorage,
 * fetched from storageProvider, to the module's provideNativeAdBrareRoStorage, and null-checks the
 * returned storage.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAdModule_ProvideNativeAdBrareRoStorageFactory implements Factory<NativeBidsStorage> {
  private final CommentsAdModule module;

  private final Provider<NativeBidsStorage> storageProvider;

  public CommentsAdModule_ProvideNativeAdBrareRoStorageFactory(CommentsAdModule module,
      Provider<NativeBidsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // A new storage lookup and module call happen on every get(), since the binding is unscoped.
    return provideNativeAdBrareRoStorage(module, storageProvider.get());
  }

  public static CommentsAdModule_ProvideNativeAdBrareRoStorageFactory create(
      CommentsAdModule module, Provider<NativeBidsStorage> storageProvider) {
    return new CommentsAdModule_ProvideNativeAdBrareRoStorageFactory(module, storageProvider);
  }

  public static NativeBidsStorage provideNativeAdBrareRoStorage(CommentsAdModule module,
      NativeBidsStorage storage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNativeAdBrareRoStorage(storage));
  }
}
