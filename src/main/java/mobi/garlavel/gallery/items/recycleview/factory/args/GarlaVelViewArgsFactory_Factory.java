/*
 * Builds GarlaVelViewArgsFactory objects for the object graph. get() asks the stored
 * GalleryContentData provider for a value and passes it to the constructor, so each call yields a
 * new args factory.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelViewArgsFactory_Factory implements Factory<GarlaVelViewArgsFactory> {
  /**
   * The provider is held, not resolved, at construction, so the content data is fetched only when
   * get() runs, once per call.
   */
  private final Provider<GalleryContentData> contentDataProvider;

  public GarlaVelViewArgsFactory_Factory(Provider<GalleryContentData> contentDataProvider) {
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public GarlaVelViewArgsFactory get() {
    return newInstance(contentDataProvider.get());
  }

  public static GarlaVelViewArgsFactory_Factory create(
      Provider<GalleryContentData> contentDataProvider) {
    return new GarlaVelViewArgsFactory_Factory(contentDataProvider);
  }

  /**
   * Static path for callers that already hold the content data and need no Provider.
   */
  public static GarlaVelViewArgsFactory newInstance(GalleryContentData contentData) {
    return new GarlaVelViewArgsFactory(contentData);
  }
}
