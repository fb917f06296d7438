/*
 * Builds EditOpenChannelOperatorsSelectorToolbarController for the component, taking its
 * MessengerToolbarHelper from a provider. On its own the factory makes a new controller on every
 * get. Sharing one instance across an activity follows from the class's @ActivityScope, not from
 * this code.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class EditOpenChannelOperatorsSelectorToolbarController_Factory implements Factory<EditOpenChannelOperatorsSelectorToolbarController> {
  public final Provider<MessengerToolbarHelper> helperProvider;

  public EditOpenChannelOperatorsSelectorToolbarController_Factory(
      Provider<MessengerToolbarHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public EditOpenChannelOperatorsSelectorToolbarController get() {
    // Resolves the helper again on each call before building the controller.
    return newInstance(helperProvider.get());
  }

  public static EditOpenChannelOperatorsSelectorToolbarController_Factory create(
      Provider<MessengerToolbarHelper> helperProvider) {
    return new EditOpenChannelOperatorsSelectorToolbarController_Factory(helperProvider);
  }

  /**
   * Lets callers that already hold a helper build the controller without a provider.
   */
  public static EditOpenChannelOperatorsSelectorToolbarController newInstance(
      MessengerToolbarHelper helper) {
    return new EditOpenChannelOperatorsSelectorToolbarController(helper);
  }
}
