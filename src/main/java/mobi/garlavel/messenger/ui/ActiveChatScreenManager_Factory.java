/*
 * Dagger factory that builds ActiveChatScreenManager from a provider of the notification facade.
 */
package mobi.garlavel.messenger.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.notifications.MessengerNotificationManagerFacade;

public final class ActiveChatScreenManager_Factory implements Factory<ActiveChatScreenManager> {
  public final Provider<MessengerNotificationManagerFacade> facadeProvider;

  public ActiveChatScreenManager_Factory(
      Provider<MessengerNotificationManagerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ActiveChatScreenManager get() {
    // The factory keeps no instance, so every get() reads the facade from its provider and returns
    // a new manager.
    return newInstance(facadeProvider.get());
  }

  public static ActiveChatScreenManager_Factory create(
      Provider<MessengerNotificationManagerFacade> facadeProvider) {
    return new ActiveChatScreenManager_Factory(facadeProvider);
  }

  /**
   * Builds from an already resolved facade and skips the provider entirely.
   */
  public static ActiveChatScreenManager newInstance(
      MessengerNotificationManagerFacade facade) {
    return new ActiveChatScreenManager(facade);
  }
}
