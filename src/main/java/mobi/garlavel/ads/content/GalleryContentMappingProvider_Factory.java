/*
 * Builds GalleryContentMappingProvider objects from three providers: gallery content data, an
 * adapter item delegate and the experiments helper. create() stores the providers, and each get()
 * asks all three in that order, then passes the values to newInstance(), which calls the
 * constructor directly. GalleryScope is recorded in the metadata but not enforced here, because
 * get() builds a new object on every call.
 */
package mobi.garlavel.ads.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GalleryContentMappingProvider_Factory implements Factory<GalleryContentMappingProvider> {
  // Queried first in get(), so a failure here stops the other two providers from being asked.
  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public GalleryContentMappingProvider_Factory(
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public GalleryContentMappingProvider get() {
    return newInstance(galleryContentDataProvider.get(), adapterItemDelegateProvider.get(), experimentsHelperProvider.get());
  }

  public static GalleryContentMappingProvider_Factory create(
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new GalleryContentMappingProvider_Factory(galleryContentDataProvider, adapterItemDelegateProvider, experimentsHelperProvider);
  }

  // Takes values rather than providers, so it can build an instance outside the graph. The
  // argument order must match the constructor's.
  public static GalleryContentMappingProvider newInstance(GalleryContentData galleryContentData,
      AdapterItemDelegate adapterItemDelegate, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new GalleryContentMappingProvider(galleryContentData, adapterItemDelegate, experimentsHelper);
  }
}
