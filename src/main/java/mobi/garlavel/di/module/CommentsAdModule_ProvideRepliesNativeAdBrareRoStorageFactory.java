/*
 * Returns the replies NativeBidsStorage by passing a NativeBidsStorage from storageProvider
 * through CommentsAdModule.provideRepliesNativeAdBrareRoStorage, so the module decides what to
 * return for the given input. Unscoped and @Named qualified, so each get() calls the module again.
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
public final class CommentsAdModule_ProvideRepliesNativeAdBrareRoStorageFactory implements Factory<NativeBidsStorage> {
  private final CommentsAdModule module;

  /**
   * Input and output share the type NativeBidsStorage; this provider must resolve to a different
   * binding than this one, or the graph would contain a cycle.
   */
  private final Provider<NativeBidsStorage> storageProvider;

  public CommentsAdModule_ProvideRepliesNativeAdBrareRoStorageFactory(
      CommentsAdModule module, Provider<NativeBidsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return provideRepliesNativeAdBrareRoStorage(module, storageProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeAdBrareRoStorageFactory create(
      CommentsAdModule module, Provider<NativeBidsStorage> storageProvider) {
    return new CommentsAdModule_ProvideRepliesNativeAdBrareRoStorageFactory(module, storageProvider);
  }

  public static NativeBidsStorage provideRepliesNativeAdBrareRoStorage(
      CommentsAdModule instance, NativeBidsStorage storage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdBrareRoStorage(storage));
  }
}
