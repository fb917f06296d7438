/*
 * Builds UserClusterPanelPresenter objects from three dependencies: a GeoDataRepository, a
 * NavigationControllerProxy and an AvatarUrlProvider. get() fetches one value from each stored
 * provider and passes them to newInstance, which calls the constructor with the same argument
 * order. create is a static shortcut to the constructor.
 */
package mobi.garlavel.map.panel.user_cluster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserClusterPanelPresenter_Factory implements Factory<UserClusterPanelPresenter> {
  private final Provider<GeoDataRepository> repositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  /**
   * This field holds a Provider of AvatarUrlProvider, so avatarUrlProvider.get() returns the
   * AvatarUrlProvider object itself, not a URL.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public UserClusterPanelPresenter_Factory(Provider<GeoDataRepository> repositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public UserClusterPanelPresenter get() {
    // Java evaluates the arguments left to right, so the repository, proxy and avatar providers
    // are queried in that order, and each get() builds a new presenter.
    return newInstance(repositoryProvider.get(), navigationControllerProxyProvider.get(), avatarUrlProvider.get());
  }

  public static UserClusterPanelPresenter_Factory create(
      Provider<GeoDataRepository> repositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new UserClusterPanelPresenter_Factory(repositoryProvider, navigationControllerProxyProvider, avatarUrlProvider);
  }

  public static UserClusterPanelPresenter newInstance(GeoDataRepository repository,
      NavigationControllerProxy navigationControllerProxy, AvatarUrlProvider avatarUrlProvider) {
    // Argument order must match the presenter constructor: repository, navigation proxy, then
    // avatar URL provider.
    return new UserClusterPanelPresenter(repository, navigationControllerProxy, avatarUrlProvider);
  }
}
