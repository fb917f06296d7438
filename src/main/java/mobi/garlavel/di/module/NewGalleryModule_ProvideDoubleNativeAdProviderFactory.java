/*
 * Supplies DoubleNativeAdHolderProvider by calling NewGalleryModule.provideDoubleNativeAdProvider
 * with no arguments; the module is the only state held.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;

/**
 * A {@link dagger.internal.Factory} for
 * {@link NewGalleryModule#provideDoubleNativeAdProvider()}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGalleryModule_ProvideDoubleNativeAdProviderFactory implements Factory<DoubleNativeAdHolderProvider> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideDoubleNativeAdProviderFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public DoubleNativeAdHolderProvider get() {
    // There are no dependencies to resolve and nothing is cached, so each get() calls the module
    // method anew.
    return provideDoubleNativeAdProvider(module);
  }

  public static NewGalleryModule_ProvideDoubleNativeAdProviderFactory create(
      NewGalleryModule module) {
    return new NewGalleryModule_ProvideDoubleNativeAdProviderFactory(module);
  }

  public static DoubleNativeAdHolderProvider provideDoubleNativeAdProvider(NewGalleryModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleNativeAdProvider());
  }
}
