/*
 * Dagger Factory for PagerScrollPriorityDirector, which needs a GalleryContentLoadDispatcher and a
 * GalleryContentData. get() asks both providers afresh, dispatcher first, and passes the results
 * to newInstance, which calls the constructor in that argument order. The factory keeps no built
 * object.
 */
package mobi.garlavel.gallery.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class PagerScrollPriorityDirector_Factory implements Factory<PagerScrollPriorityDirector> {
  private final Provider<GalleryContentLoadDispatcher> dispatcherProvider;

  private final Provider<GalleryContentData> dataProvider;

  public PagerScrollPriorityDirector_Factory(
      Provider<GalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> dataProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PagerScrollPriorityDirector get() {
    // Both providers are read on every call, so any reuse of the dependencies depends on the
    // providers passed to create.
    return newInstance(dispatcherProvider.get(), dataProvider.get());
  }

  public static PagerScrollPriorityDirector_Factory create(
      Provider<GalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> dataProvider) {
    return new PagerScrollPriorityDirector_Factory(dispatcherProvider, dataProvider);
  }

  public static PagerScrollPriorityDirector newInstance(GalleryContentLoadDispatcher dispatcher,
      GalleryContentData data) {
    return new PagerScrollPriorityDirector(dispatcher, data);
  }
}
