/*
 * Dagger factory for EditChannelNavigationController. It keeps providers for the toolbar helper,
 * navigator and channel repository. get reads one value from each and builds a new controller on
 * every call, and no scoping is applied here.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class EditChannelNavigationController_Factory implements Factory<EditChannelNavigationController> {
  public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  public final Provider<MessengerNavigator> navigatorProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  public EditChannelNavigationController_Factory(
      Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<MessengerNavigator> navigatorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public EditChannelNavigationController get() {
    // Providers are read in constructor order: toolbar helper, navigator, then repository.
    return newInstance(toolbarHelperProvider.get(), navigatorProvider.get(), channelRepositoryProvider.get());
  }

  public static EditChannelNavigationController_Factory create(
      Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<MessengerNavigator> navigatorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider) {
    return new EditChannelNavigationController_Factory(toolbarHelperProvider, navigatorProvider, channelRepositoryProvider);
  }

  /**
   * Builds a controller straight from values already at hand, passing the three arguments
   * unchanged to the constructor.
   */
  public static EditChannelNavigationController newInstance(
      MessengerToolbarHelper toolbarHelper, MessengerNavigator navigator,
      ChannelRepositoryFacade channelRepository) {
    return new EditChannelNavigationController(toolbarHelper, navigator, channelRepository);
  }
}
