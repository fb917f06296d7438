/*
 * Builds ChatListMenuController for Dagger. get asks the stored provider for a MessengerNavigator
 * and passes it to newInstance, which calls the constructor directly. get therefore makes a new
 * controller on every call, so any reuse of one instance per activity has to come from outside
 * this factory.
 */
package mobi.garlavel.messenger.ui.chatlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class ChatListMenuController_Factory implements Factory<ChatListMenuController> {
  public final Provider<MessengerNavigator> messengerNavigatorProvider;

  public ChatListMenuController_Factory(Provider<MessengerNavigator> messengerNavigatorProvider) {
    this.messengerNavigatorProvider = messengerNavigatorProvider;
  }

  @Override
  public ChatListMenuController get() {
    return newInstance(messengerNavigatorProvider.get());
  }

  public static ChatListMenuController_Factory create(
      Provider<MessengerNavigator> messengerNavigatorProvider) {
    return new ChatListMenuController_Factory(messengerNavigatorProvider);
  }

  public static ChatListMenuController newInstance(MessengerNavigator messengerNavigator) {
    return new ChatListMenuController(messengerNavigator);
  }
}
