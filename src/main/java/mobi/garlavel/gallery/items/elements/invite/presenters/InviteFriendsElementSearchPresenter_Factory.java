/*
 * Creates InviteFriendsElementSearchPresenter objects whose only dependency is a
 * KeyboardController. Each get() fetches that controller from the stored provider and passes it
 * through newInstance to the constructor.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
public final class InviteFriendsElementSearchPresenter_Factory implements Factory<InviteFriendsElementSearchPresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public InviteFriendsElementSearchPresenter_Factory(
      Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public InviteFriendsElementSearchPresenter get() {
    // Every call builds a separate presenter, so a holder that needs one shared instance must keep
    // the first result rather than calling get() again.
    return newInstance(keyboardControllerProvider.get());
  }

  public static InviteFriendsElementSearchPresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new InviteFriendsElementSearchPresenter_Factory(keyboardControllerProvider);
  }

  public static InviteFriendsElementSearchPresenter newInstance(
      KeyboardController keyboardController) {
    return new InviteFriendsElementSearchPresenter(keyboardController);
  }
}
