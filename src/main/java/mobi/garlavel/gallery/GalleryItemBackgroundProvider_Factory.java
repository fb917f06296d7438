/*
 * Dagger factory for GalleryItemBackgroundProvider, built from an AdapterItemDelegate and a
 * DefaultColorsArrayProvider. get() resolves both providers and passes them to newInstance, which
 * calls the constructor. create() only stores the providers, so nothing is built until get() runs.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.util.DefaultColorsArrayProvider;

public final class GalleryItemBackgroundProvider_Factory implements Factory<GalleryItemBackgroundProvider> {
  public final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public final Provider<DefaultColorsArrayProvider> colorsProvider;

  public GalleryItemBackgroundProvider_Factory(Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<DefaultColorsArrayProvider> colorsProvider) {
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.colorsProvider = colorsProvider;
  }

  @Override
  public GalleryItemBackgroundProvider get() {
    // The argument order here must match the constructor's: delegate first, colours second.
    // Swapping them would not compile, because the two types differ.
    return newInstance(adapterItemDelegateProvider.get(), colorsProvider.get());
  }

  public static GalleryItemBackgroundProvider_Factory create(
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<DefaultColorsArrayProvider> colorsProvider) {
    return new GalleryItemBackgroundProvider_Factory(adapterItemDelegateProvider, colorsProvider);
  }

  public static GalleryItemBackgroundProvider newInstance(AdapterItemDelegate adapterItemDelegate,
      DefaultColorsArrayProvider colorsProvider) {
    return new GalleryItemBackgroundProvider(adapterItemDelegate, colorsProvider);
  }
}
