/*
 * Builds ChatListViewController instances for dependency injection from six providers, one for
 * each constructor argument. get calls every provider and hands the results to newInstance, which
 * calls the constructor in its parameter order. create is the static entry point that wraps the
 * given providers in a new factory.
 */
package mobi.garlavel.messenger.ui.chatlist;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.messenger.ui.chats.list.AntispamManager;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;

public final class ChatListViewController_Factory implements Factory<ChatListViewController> {
  public final Provider<MessengerNavigator> navigatorProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MyChannelsFilter> channelsFilterProvider;

  public final Provider<AntispamManager> antispamManagerProvider;

  public final Provider<BlockedUsersProvider> blockedUsersProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ChatListViewController_Factory(Provider<MessengerNavigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Fragment> fragmentProvider,
      Provider<MyChannelsFilter> channelsFilterProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.channelsFilterProvider = channelsFilterProvider;
    this.antispamManagerProvider = antispamManagerProvider;
    this.blockedUsersProviderProvider = blockedUsersProviderProvider;
  }

  @Override
  public ChatListViewController get() {
    // Each get yields a new controller, because newInstance always calls the constructor; this
    // factory does not hold one instance per fragment.
    return newInstance(navigatorProvider.get(), dialogManagerProvider.get(), fragmentProvider.get(), channelsFilterProvider.get(), antispamManagerProvider.get(), blockedUsersProviderProvider.get());
  }

  public static ChatListViewController_Factory create(Provider<MessengerNavigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Fragment> fragmentProvider,
      Provider<MyChannelsFilter> channelsFilterProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider) {
    return new ChatListViewController_Factory(navigatorProvider, dialogManagerProvider, fragmentProvider, channelsFilterProvider, antispamManagerProvider, blockedUsersProviderProvider);
  }

  public static ChatListViewController newInstance(MessengerNavigator navigator,
      DialogManager dialogManager, Fragment fragment, MyChannelsFilter channelsFilter,
      AntispamManager antispamManager, BlockedUsersProvider blockedUsersProvider) {
    // Can also be called directly when the dependencies are already at hand, bypassing the
    // providers; the arguments follow the constructor's order.
    return new ChatListViewController(navigator, dialogManager, fragment, channelsFilter, antispamManager, blockedUsersProvider);
  }
}
