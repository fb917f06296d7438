/*
 * Builds SearchSuggestOpenChannelsListViewController instances for Dagger from three providers.
 * create wraps the providers in a factory, and get pulls one value from each and hands them to
 * newInstance, which calls the injected constructor. The factory itself caches nothing: every get
 * calls the providers and the constructor again.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.search.SearchOpenChannelsController;
import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class SearchSuggestOpenChannelsListViewController_Factory implements Factory<SearchSuggestOpenChannelsListViewController> {
  public final Provider<SearchOpenChannelsController> controllerProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<MessengerNavigator> navigatorProvider;

  public SearchSuggestOpenChannelsListViewController_Factory(
      Provider<SearchOpenChannelsController> controllerProvider,
      Provider<Fragment> fragmentProvider, Provider<MessengerNavigator> navigatorProvider) {
    this.controllerProvider = controllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchSuggestOpenChannelsListViewController get() {
    // Providers are read in constructor order: search controller, fragment, navigator.
    return newInstance(controllerProvider.get(), fragmentProvider.get(), navigatorProvider.get());
  }

  public static SearchSuggestOpenChannelsListViewController_Factory create(
      Provider<SearchOpenChannelsController> controllerProvider,
      Provider<Fragment> fragmentProvider, Provider<MessengerNavigator> navigatorProvider) {
    return new SearchSuggestOpenChannelsListViewController_Factory(controllerProvider, fragmentProvider, navigatorProvider);
  }

  /**
   * Static entry that skips the providers when the dependencies are already at hand.
   */
  public static SearchSuggestOpenChannelsListViewController newInstance(
      SearchOpenChannelsController controller, Fragment fragment, MessengerNavigator navigator) {
    return new SearchSuggestOpenChannelsListViewController(controller, fragment, navigator);
  }
}
