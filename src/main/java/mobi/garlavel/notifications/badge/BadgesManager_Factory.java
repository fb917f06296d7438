/*
 * Builds BadgesManager from a NotificationBadgeFacade, a BadgeForceUpdateManager and a
 * NotificationCounterManager. Each is pulled from its provider when get() runs and passed through
 * newInstance to the constructor.
 */
package mobi.garlavel.notifications.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

/**
 * The Singleton marker is metadata; no built instance is kept here, so each get() yields a new
 * BadgesManager and asks all three providers again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BadgesManager_Factory implements Factory<BadgesManager> {
  private final Provider<NotificationBadgeFacade> facadeProvider;

  private final Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider;

  private final Provider<NotificationCounterManager> counterManagerProvider;

  public BadgesManager_Factory(Provider<NotificationBadgeFacade> facadeProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    this.facadeProvider = facadeProvider;
    this.badgeForceUpdateManagerProvider = badgeForceUpdateManagerProvider;
    this.counterManagerProvider = counterManagerProvider;
  }

  @Override
  public BadgesManager get() {
    // Providers are queried left to right, starting with the facade; if one throws, the remaining
    // ones are not called and nothing is built.
    return newInstance(facadeProvider.get(), badgeForceUpdateManagerProvider.get(), counterManagerProvider.get());
  }

  public static BadgesManager_Factory create(Provider<NotificationBadgeFacade> facadeProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    return new BadgesManager_Factory(facadeProvider, badgeForceUpdateManagerProvider, counterManagerProvider);
  }

  /**
   * Parameter order matches the one get() uses; callers that already hold the three objects can
   * call this directly instead of going through providers.
   */
  public static BadgesManager newInstance(NotificationBadgeFacade facade,
      BadgeForceUpdateManager badgeForceUpdateManager,
      NotificationCounterManager counterManager) {
    return new BadgesManager(facade, badgeForceUpdateManager, counterManager);
  }
}
