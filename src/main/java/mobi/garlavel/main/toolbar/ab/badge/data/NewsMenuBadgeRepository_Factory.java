/*
 * Builds NewsMenuBadgeRepository instances around a NotificationCounterManager. The manager is
 * looked up from its provider on each get(), not when the factory is created.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManager;

/**
 * The binding is unscoped and uncached, so every get() constructs another repository. The counter
 * manager it receives is only shared if its own provider returns the same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsMenuBadgeRepository_Factory implements Factory<NewsMenuBadgeRepository> {
  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  public NewsMenuBadgeRepository_Factory(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
  }

  @Override
  public NewsMenuBadgeRepository get() {
    return newInstance(notificationCounterManagerProvider.get());
  }

  public static NewsMenuBadgeRepository_Factory create(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    return new NewsMenuBadgeRepository_Factory(notificationCounterManagerProvider);
  }

  /**
   * Used by get() and by callers that already have a manager.
   */
  public static NewsMenuBadgeRepository newInstance(
      NotificationCounterManager notificationCounterManager) {
    return new NewsMenuBadgeRepository(notificationCounterManager);
  }
}
