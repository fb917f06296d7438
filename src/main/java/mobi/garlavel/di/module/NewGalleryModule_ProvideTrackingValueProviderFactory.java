/*
 * Binds the TrackingValueProvider type to whatever NewGalleryModule.provideTrackingValueProvider
 * returns when given a NewGalleryTrackingValueProvider. get() resolves the concrete provider first
 * and then lets the module produce the bound value, which the static helper checks for null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideTrackingValueProviderFactory implements Factory<TrackingValueProvider> {
  private final NewGalleryModule module;

  private final Provider<NewGalleryTrackingValueProvider> newGalleryProvider;

  public NewGalleryModule_ProvideTrackingValueProviderFactory(NewGalleryModule module,
      Provider<NewGalleryTrackingValueProvider> newGalleryProvider) {
    this.module = module;
    this.newGalleryProvider = newGalleryProvider;
  }

  @Override
  public TrackingValueProvider get() {
    // The binding is unscoped, so each call resolves newGalleryProvider again and calls the module
    // again.
    return provideTrackingValueProvider(module, newGalleryProvider.get());
  }

  public static NewGalleryModule_ProvideTrackingValueProviderFactory create(NewGalleryModule module,
      Provider<NewGalleryTrackingValueProvider> newGalleryProvider) {
    return new NewGalleryModule_ProvideTrackingValueProviderFactory(module, newGalleryProvider);
  }

  public static TrackingValueProvider provideTrackingValueProvider(NewGalleryModule instance,
      NewGalleryTrackingValueProvider newGallery) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingValueProvider(newGallery));
  }
}
