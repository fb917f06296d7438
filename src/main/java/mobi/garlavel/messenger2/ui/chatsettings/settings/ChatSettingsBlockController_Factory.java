/*
 * Supplies ChatSettingsBlockController instances: get takes a BlockedUsersProvider from the held
 * provider and hands it to newInstance, which calls the controller constructor. create is the
 * static way to wrap a provider in a new factory.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.BlockedUsersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsBlockController_Factory implements Factory<ChatSettingsBlockController> {
  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  public ChatSettingsBlockController_Factory(Provider<BlockedUsersProvider> blockedUsersProvider) {
    this.blockedUsersProvider = blockedUsersProvider;
  }

  @Override
  public ChatSettingsBlockController get() {
    // Each call asks the provider again and builds a fresh controller. The factory caches nothing,
    // so whether the blocked users source is shared depends on the provider passed in.
    return newInstance(blockedUsersProvider.get());
  }

  public static ChatSettingsBlockController_Factory create(
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    return new ChatSettingsBlockController_Factory(blockedUsersProvider);
  }

  public static ChatSettingsBlockController newInstance(BlockedUsersProvider blockedUsersProvider) {
    return new ChatSettingsBlockController(blockedUsersProvider);
  }
}
