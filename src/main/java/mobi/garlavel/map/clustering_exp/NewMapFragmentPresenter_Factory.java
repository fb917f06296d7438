/*
 * Assembles NewMapFragmentPresenter from eleven collaborators, each held as a provider and
 * resolved only when get() runs. NewMarkersController, NewMapController and MapCacheRepository are
 * the types built by their own factories in the same module tree. A get() here can therefore set
 * off those factories' get() calls when the providers are backed by them. The class carries
 * fragment-scope metadata, yet get() builds a new presenter every time, so any per-fragment reuse
 * has to come from whatever wraps this factory.
 */
package mobi.garlavel.map.clustering_exp;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import menu.badge.MenuBadgeController;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.map.MapNotificationsPresenter;
import mobi.garlavel.map.cache.MapCacheRepository;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NewMapFragmentPresenter_Factory implements Factory<NewMapFragmentPresenter> {
  private final Provider<GeoDataRepository> geoDataRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Supplies the NewMarkersController, whose factory needs a Context, a NewMapIconGenerator and a
   * BitmapPool.
   */
  private final Provider<NewMarkersController> markersControllerProvider;

  private final Provider<MapNotificationsPresenter> mapNotificationsPresenterProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NewMapController> mapControllerProvider;

  /**
   * Supplies the MapCacheRepository, which is itself assembled from the simple-objects and camera
   * repositories.
   */
  private final Provider<MapCacheRepository> mapCacheRepositoryProvider;

  private final Provider<MenuBadgeController> menuBadgeControllerProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  /**
   * Only stores the eleven providers and resolves none of them, so the factory can be created
   * before any provider is able to supply a value.
   */
  public NewMapFragmentPresenter_Factory(Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NewMarkersController> markersControllerProvider,
      Provider<MapNotificationsPresenter> mapNotificationsPresenterProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewMapController> mapControllerProvider,
      Provider<MapCacheRepository> mapCacheRepositoryProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider) {
    this.geoDataRepositoryProvider = geoDataRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.markersControllerProvider = markersControllerProvider;
    this.mapNotificationsPresenterProvider = mapNotificationsPresenterProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.mapCacheRepositoryProvider = mapCacheRepositoryProvider;
    this.menuBadgeControllerProvider = menuBadgeControllerProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
  }

  @Override
  public NewMapFragmentPresenter get() {
    // Providers are invoked in parameter order, left to right, from geoDataRepository first to
    // geoAnalyticsManager last. Every call resolves all eleven anew, so a presenter receives
    // whatever instance each provider returns at that moment. An exception from any provider ends
    // the call before the presenter exists.
    return newInstance(geoDataRepositoryProvider.get(), navigationControllerProxyProvider.get(), fragmentNavigatorProvider.get(), fragmentManagerProvider.get(), markersControllerProvider.get(), mapNotificationsPresenterProvider.get(), snackHelperProvider.get(), mapControllerProvider.get(), mapCacheRepositoryProvider.get(), menuBadgeControllerProvider.get(), geoAnalyticsManagerProvider.get());
  }

  /**
   * Each provider has a distinct generic type, so a misordered argument fails to compile rather
   * than silently miswiring the presenter.
   */
  public static NewMapFragmentPresenter_Factory create(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NewMarkersController> markersControllerProvider,
      Provider<MapNotificationsPresenter> mapNotificationsPresenterProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewMapController> mapControllerProvider,
      Provider<MapCacheRepository> mapCacheRepositoryProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider) {
    return new NewMapFragmentPresenter_Factory(geoDataRepositoryProvider, navigationControllerProxyProvider, fragmentNavigatorProvider, fragmentManagerProvider, markersControllerProvider, mapNotificationsPresenterProvider, snackHelperProvider, mapControllerProvider, mapCacheRepositoryProvider, menuBadgeControllerProvider, geoAnalyticsManagerProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved and bypasses the providers. The
   * argument list mirrors the NewMapFragmentPresenter constructor one to one and is the only place
   * this factory calls that constructor.
   */
  public static NewMapFragmentPresenter newInstance(GeoDataRepository geoDataRepository,
      NavigationControllerProxy navigationControllerProxy, FragmentNavigator fragmentNavigator,
      FragmentManager fragmentManager, NewMarkersController markersController,
      MapNotificationsPresenter mapNotificationsPresenter, SnackHelper snackHelper,
      NewMapController mapController, MapCacheRepository mapCacheRepository,
      MenuBadgeController menuBadgeController, GeoAnalyticsManager geoAnalyticsManager) {
    return new NewMapFragmentPresenter(geoDataRepository, navigationControllerProxy, fragmentNavigator, fragmentManager, markersController, mapNotificationsPresenter, snackHelper, mapController, mapCacheRepository, menuBadgeController, geoAnalyticsManager);
  }
}
