/*
 * Dagger factory for the open toolbar controller. get takes a MessengerToolbarHelper from the
 * provider and constructs a new controller each time; ActivityScope caching happens in the
 * component, not in this class.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class CreateOpenChannelMembersSelectorToolbarController_Factory implements Factory<CreateOpenChannelMembersSelectorToolbarController> {
  public final Provider<MessengerToolbarHelper> helperProvider;

  public CreateOpenChannelMembersSelectorToolbarController_Factory(
      Provider<MessengerToolbarHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Resolves the helper once per call and delegates to newInstance.
   */
  @Override
  public CreateOpenChannelMembersSelectorToolbarController get() {
    return newInstance(helperProvider.get());
  }

  public static CreateOpenChannelMembersSelectorToolbarController_Factory create(
      Provider<MessengerToolbarHelper> helperProvider) {
    return new CreateOpenChannelMembersSelectorToolbarController_Factory(helperProvider);
  }

  /**
   * Plain construction with no caching, for callers that already hold a helper.
   */
  public static CreateOpenChannelMembersSelectorToolbarController newInstance(
      MessengerToolbarHelper helper) {
    return new CreateOpenChannelMembersSelectorToolbarController(helper);
  }
}
