/*
 * Dagger factory that builds ChatBanScreenViewController from a MessengerNavigator provider.
 */
package mobi.garlavel.messenger.ui.ban;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class ChatBanScreenViewController_Factory implements Factory<ChatBanScreenViewController> {
  public final Provider<MessengerNavigator> navigatorProvider;

  public ChatBanScreenViewController_Factory(Provider<MessengerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChatBanScreenViewController get() {
    // Every get() fetches the navigator from its provider and makes a new controller, since
    // nothing is cached here.
    return newInstance(navigatorProvider.get());
  }

  public static ChatBanScreenViewController_Factory create(
      Provider<MessengerNavigator> navigatorProvider) {
    return new ChatBanScreenViewController_Factory(navigatorProvider);
  }

  /**
   * Takes an already resolved navigator and skips the provider.
   */
  public static ChatBanScreenViewController newInstance(MessengerNavigator navigator) {
    return new ChatBanScreenViewController(navigator);
  }
}
