/*
 * Dagger factory for the group toolbar controller. get pulls a MessengerToolbarHelper from its
 * provider and builds a new controller each time; the component applies the ActivityScope, not
 * this class.
 */
package mobi.garlavel.messenger.ui.newchannel.users.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class CreateGroupChannelMembersSelectorToolbarController_Factory implements Factory<CreateGroupChannelMembersSelectorToolbarController> {
  public final Provider<MessengerToolbarHelper> helperProvider;

  public CreateGroupChannelMembersSelectorToolbarController_Factory(
      Provider<MessengerToolbarHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Calls get on the helper provider once per call, then builds through newInstance.
   */
  @Override
  public CreateGroupChannelMembersSelectorToolbarController get() {
    return newInstance(helperProvider.get());
  }

  public static CreateGroupChannelMembersSelectorToolbarController_Factory create(
      Provider<MessengerToolbarHelper> helperProvider) {
    return new CreateGroupChannelMembersSelectorToolbarController_Factory(helperProvider);
  }

  /**
   * Direct construction with no caching, also usable where a helper is already in hand.
   */
  public static CreateGroupChannelMembersSelectorToolbarController newInstance(
      MessengerToolbarHelper helper) {
    return new CreateGroupChannelMembersSelectorToolbarController(helper);
  }
}
