/*
 * Supplies the NativeAdModelCreator typed to GalleryAdapterItem from
 * NewGalleryAdModule.provideCreator, with no other dependencies. Each get() asks the module again,
 * so a shared creator depends on whatever applies the gallery scope.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideCreatorFactory implements Factory<NativeAdModelCreator<GalleryAdapterItem>> {
  /**
   * The only state; provideCreator is an instance method, so the module object is required.
   */
  private final NewGalleryAdModule module;

  public NewGalleryAdModule_ProvideCreatorFactory(NewGalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdModelCreator<GalleryAdapterItem> get() {
    return provideCreator(module);
  }

  public static NewGalleryAdModule_ProvideCreatorFactory create(NewGalleryAdModule module) {
    return new NewGalleryAdModule_ProvideCreatorFactory(module);
  }

  public static NativeAdModelCreator<GalleryAdapterItem> provideCreator(
      NewGalleryAdModule instance) {
    // Throws NullPointerException if the module returns null instead of a creator.
    return Preconditions.checkNotNullFromProvides(instance.provideCreator());
  }
}
