/*
 * Supplies a NativeAdHolderProvider straight from NewGalleryModule.provideNativeAdProvider, which
 * takes no dependencies. get() and the static helper differ only in where the module instance
 * comes from.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideNativeAdProviderFactory implements Factory<NativeAdHolderProvider> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideNativeAdProviderFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public NativeAdHolderProvider get() {
    // The binding is unscoped, so the module method runs again on every get().
    return provideNativeAdProvider(module);
  }

  public static NewGalleryModule_ProvideNativeAdProviderFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideNativeAdProviderFactory(module);
  }

  public static NativeAdHolderProvider provideNativeAdProvider(NewGalleryModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdProvider());
  }
}
