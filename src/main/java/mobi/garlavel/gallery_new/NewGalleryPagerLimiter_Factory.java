/*
 * Supplies NewGalleryPagerLimiter objects through Dagger's Factory interface. get() pulls a
 * fragment and content data from the two stored providers on each call and builds a new limiter
 * from them. The static newInstance builds one from values already in hand, and create wraps a
 * pair of providers in a new factory. The factory itself keeps no instance, so each get() returns
 * a new object.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryPagerLimiter_Factory implements Factory<NewGalleryPagerLimiter> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public NewGalleryPagerLimiter_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public NewGalleryPagerLimiter get() {
    return newInstance(fragmentProvider.get(), contentDataProvider.get());
  }

  public static NewGalleryPagerLimiter_Factory create(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new NewGalleryPagerLimiter_Factory(fragmentProvider, contentDataProvider);
  }

  public static NewGalleryPagerLimiter newInstance(NewGalleryFragment fragment,
      GalleryContentData contentData) {
    return new NewGalleryPagerLimiter(fragment, contentData);
  }
}
