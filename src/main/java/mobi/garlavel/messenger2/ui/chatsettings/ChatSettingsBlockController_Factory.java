/*
 * Creates a ChatSettingsBlockController from one BlockedUsersProvider: get() resolves it and
 * newInstance hands the value to the controller's constructor.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.BlockedUsersProvider;

@DaggerGenerated
public final class ChatSettingsBlockController_Factory implements Factory<ChatSettingsBlockController> {
  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  public ChatSettingsBlockController_Factory(
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    this.blockedUsersProvider = blockedUsersProvider;
  }

  @Override
  public ChatSettingsBlockController get() {
    // A new controller on every call; the BlockedUsersProvider it gets is shared only as far as
    // its binding shares it.
    return newInstance(blockedUsersProvider.get());
  }

  public static ChatSettingsBlockController_Factory create(
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    return new ChatSettingsBlockController_Factory(blockedUsersProvider);
  }

  public static ChatSettingsBlockController newInstance(
      BlockedUsersProvider blockedUsersProvider) {
    return new ChatSettingsBlockController(blockedUsersProvider);
  }
}
