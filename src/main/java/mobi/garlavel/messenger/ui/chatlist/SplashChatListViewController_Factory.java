/*
 * Supplies SplashChatListViewController instances for dependency injection. It keeps one provider
 * for each constructor argument, resolves all five on each get and passes them by position to
 * newInstance, which calls the constructor. create is the static way to build the factory from
 * providers.
 */
package mobi.garlavel.messenger.ui.chatlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.criterion.OpenChatAnnouncementCriterion;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;

public final class SplashChatListViewController_Factory implements Factory<SplashChatListViewController> {
  public final Provider<MessengerNavigator> navigatorProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public final Provider<ChannelsReloader> channelsReloaderProvider;

  public final Provider<MyChannelsFilter> channelsFilterProvider;

  public final Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider;

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public SplashChatListViewController_Factory(Provider<MessengerNavigator> navigatorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ChannelsReloader> channelsReloaderProvider,
      Provider<MyChannelsFilter> channelsFilterProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    this.channelsReloaderProvider = channelsReloaderProvider;
    this.channelsFilterProvider = channelsFilterProvider;
    this.openChatAnnouncementCriterionProvider = openChatAnnouncementCriterionProvider;
  }

  @Override
  public SplashChatListViewController get() {
    // Every get builds a new controller, because newInstance always calls the constructor; this
    // factory does not keep one instance per activity.
    return newInstance(navigatorProvider.get(), channelRepositoryFacadeProvider.get(), channelsReloaderProvider.get(), channelsFilterProvider.get(), openChatAnnouncementCriterionProvider.get());
  }

  public static SplashChatListViewController_Factory create(
      Provider<MessengerNavigator> navigatorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ChannelsReloader> channelsReloaderProvider,
      Provider<MyChannelsFilter> channelsFilterProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
    return new SplashChatListViewController_Factory(navigatorProvider, channelRepositoryFacadeProvider, channelsReloaderProvider, channelsFilterProvider, openChatAnnouncementCriterionProvider);
  }

  /**
   * Can also be called with ready dependencies, skipping the providers; the arguments must follow
   * the constructor's order.
   */
  public static SplashChatListViewController newInstance(MessengerNavigator navigator,
      ChannelRepositoryFacade channelRepositoryFacade, ChannelsReloader channelsReloader,
      MyChannelsFilter channelsFilter,
      OpenChatAnnouncementCriterion openChatAnnouncementCriterion) {
    return new SplashChatListViewController(navigator, channelRepositoryFacade, channelsReloader, channelsFilter, openChatAnnouncementCriterion);
  }
}
