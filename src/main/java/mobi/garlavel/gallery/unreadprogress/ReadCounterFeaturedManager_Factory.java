/*
 * Builds ReadCounterFeaturedManager for Dagger from three sources: the gallery content provider,
 * the notification counter delegate from the main menu package, and UnreadProgressStorage. The
 * constructor and create() only keep the providers. get() resolves each one at call time and
 * passes the results through newInstance, which calls the manager's constructor directly.
 */
package mobi.garlavel.gallery.unreadprogress;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;

public final class ReadCounterFeaturedManager_Factory implements Factory<ReadCounterFeaturedManager> {
  /**
   * These three fields are named after the objects but hold Providers of them, so calling get() on
   * each is what yields the actual object.
   */
  public final Provider<GalleryContentProvider> galleryContentProvider;

  public final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate;

  public final Provider<UnreadProgressStorage> unreadProgressStorage;

  public ReadCounterFeaturedManager_Factory(
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate,
      Provider<UnreadProgressStorage> unreadProgressStorage) {
    this.galleryContentProvider = galleryContentProvider;
    this.notificationCounterManagerDelegate = notificationCounterManagerDelegate;
    this.unreadProgressStorage = unreadProgressStorage;
  }

  @Override
  public ReadCounterFeaturedManager get() {
    // A new ReadCounterFeaturedManager is built on every call. Any sharing of content, delegate or
    // storage between managers comes from how those providers are bound, not from this factory.
    return newInstance(galleryContentProvider.get(), notificationCounterManagerDelegate.get(), unreadProgressStorage.get());
  }

  public static ReadCounterFeaturedManager_Factory create(
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate,
      Provider<UnreadProgressStorage> unreadProgressStorage) {
    return new ReadCounterFeaturedManager_Factory(galleryContentProvider, notificationCounterManagerDelegate, unreadProgressStorage);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the constructor, in the same
   * order as the fields.
   */
  public static ReadCounterFeaturedManager newInstance(
      GalleryContentProvider galleryContentProvider,
      NotificationCounterManagerDelegate notificationCounterManagerDelegate,
      UnreadProgressStorage unreadProgressStorage) {
    return new ReadCounterFeaturedManager(galleryContentProvider, notificationCounterManagerDelegate, unreadProgressStorage);
  }
}
