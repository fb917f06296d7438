/*
 * Creates NewPagerScrollPriorityDirector objects for Dagger from two providers, one for the
 * content load dispatcher and one for the gallery content data. The component creates this factory
 * through create. Each get() resolves both providers and passes the values to the director's
 * constructor through newInstance, dispatcher first.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;

/**
 * Marked with GalleryScope, like the notifier that receives the director. Any reuse of one
 * director per gallery is handled outside this class, since get() does no caching.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPagerScrollPriorityDirector_Factory implements Factory<NewPagerScrollPriorityDirector> {
  private final Provider<NewGalleryContentLoadDispatcher> dispatcherProvider;

  private final Provider<GalleryContentData> dataProvider;

  public NewPagerScrollPriorityDirector_Factory(
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> dataProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NewPagerScrollPriorityDirector get() {
    // The dispatcher is resolved before the data. If either provider throws, no director is
    // created.
    return newInstance(dispatcherProvider.get(), dataProvider.get());
  }

  public static NewPagerScrollPriorityDirector_Factory create(
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> dataProvider) {
    return new NewPagerScrollPriorityDirector_Factory(dispatcherProvider, dataProvider);
  }

  public static NewPagerScrollPriorityDirector newInstance(
      NewGalleryContentLoadDispatcher dispatcher, GalleryContentData data) {
    return new NewPagerScrollPriorityDirector(dispatcher, data);
  }
}
