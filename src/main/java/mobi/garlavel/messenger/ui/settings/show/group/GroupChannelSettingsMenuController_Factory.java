/*
 * Dagger Factory that builds GroupChannelSettingsMenuController from providers of its three
 * dependencies. get resolves each provider and passes the values to newInstance, which calls the
 * injected constructor. The factory holds only the providers and keeps no reference to the
 * controllers it builds.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class GroupChannelSettingsMenuController_Factory implements Factory<GroupChannelSettingsMenuController> {
  public final Provider<CurrentChannelProvider> currentChannelProvider;

  public final Provider<MessengerNavigator> messengerNavigatorProvider;

  public final Provider<MessengerBlocker> messengerBlockerProvider;

  public GroupChannelSettingsMenuController_Factory(
      Provider<CurrentChannelProvider> currentChannelProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider,
      Provider<MessengerBlocker> messengerBlockerProvider) {
    this.currentChannelProvider = currentChannelProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
    this.messengerBlockerProvider = messengerBlockerProvider;
  }

  @Override
  public GroupChannelSettingsMenuController get() {
    // Every call resolves the three providers in constructor order and returns a new controller.
    return newInstance(currentChannelProvider.get(), messengerNavigatorProvider.get(), messengerBlockerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static GroupChannelSettingsMenuController_Factory create(
      Provider<CurrentChannelProvider> currentChannelProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider,
      Provider<MessengerBlocker> messengerBlockerProvider) {
    return new GroupChannelSettingsMenuController_Factory(currentChannelProvider, messengerNavigatorProvider, messengerBlockerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the controller without going
   * through providers.
   */
  public static GroupChannelSettingsMenuController newInstance(
      CurrentChannelProvider currentChannelProvider, MessengerNavigator messengerNavigator,
      MessengerBlocker messengerBlocker) {
    return new GroupChannelSettingsMenuController(currentChannelProvider, messengerNavigator, messengerBlocker);
  }
}
