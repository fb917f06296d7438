/*
 * Dagger factory that builds a GalleryFactory around a FeaturedNotificationAnalyticsController.
 * get() takes a controller from the stored provider on each call and passes it to newInstance,
 * which any caller that already has a controller can use directly.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationAnalyticsController;

public final class GalleryFactory_Factory implements Factory<GalleryFactory> {
  public final Provider<FeaturedNotificationAnalyticsController> controllerProvider;

  public GalleryFactory_Factory(Provider<FeaturedNotificationAnalyticsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GalleryFactory get() {
    // Each call asks the provider again and builds a new GalleryFactory, so get() never returns
    // the same factory object twice.
    return newInstance(controllerProvider.get());
  }

  public static GalleryFactory_Factory create(
      Provider<FeaturedNotificationAnalyticsController> controllerProvider) {
    return new GalleryFactory_Factory(controllerProvider);
  }

  public static GalleryFactory newInstance(FeaturedNotificationAnalyticsController controller) {
    return new GalleryFactory(controller);
  }
}
