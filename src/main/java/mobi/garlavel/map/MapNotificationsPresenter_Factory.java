/*
 * Builds MapNotificationsPresenter objects around an IGeoRequestNotificationHandler read from a
 * provider. get passes the handler to newInstance, which calls the constructor; create wraps a
 * given provider in a new factory.
 */
package mobi.garlavel.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;

/**
 * The empty scope annotation marks this binding as unscoped, unlike the Singleton factories in
 * this package. Nothing is kept between calls, so every get returns a new presenter holding
 * whatever handler the provider gives at that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapNotificationsPresenter_Factory implements Factory<MapNotificationsPresenter> {
  private final Provider<IGeoRequestNotificationHandler> handlerProvider;

  public MapNotificationsPresenter_Factory(
      Provider<IGeoRequestNotificationHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MapNotificationsPresenter get() {
    return newInstance(handlerProvider.get());
  }

  public static MapNotificationsPresenter_Factory create(
      Provider<IGeoRequestNotificationHandler> handlerProvider) {
    return new MapNotificationsPresenter_Factory(handlerProvider);
  }

  public static MapNotificationsPresenter newInstance(
      IGeoRequestNotificationHandler handler) {
    return new MapNotificationsPresenter(handler);
  }
}
