/*
 * Builds MapFragmentPresenter instances from ten providers: the geo data repository, the
 * navigation proxy, the fragment navigator, the FragmentManager, the markers controller, the
 * notifications presenter, the snack helper, the map controller, the map cache repository and the
 * geo analytics manager. The constructor or create keeps the providers. get resolves each one once
 * and passes the results, in a fixed order, to newInstance, which invokes the presenter's
 * constructor. Because the FragmentManager and MapController arrive through providers, whoever
 * binds those providers decides their lifetimes, not this factory.
 */
package mobi.garlavel.map;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.map.cache.MapCacheRepository;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.util.SnackHelper;

/**
 * The factory's only state is the ten final provider fields, written once in the constructor and
 * never checked for null.
 */
public final class MapFragmentPresenter_Factory implements Factory<MapFragmentPresenter> {
    public final Provider<GeoDataRepository> geoDataRepository;
    public final Provider<NavigationControllerProxy> navigationProxy;
    public final Provider<FragmentNavigator> fragmentNavigator;
    public final Provider<FragmentManager> fragmentManager;
    public final Provider<MarkersController> markersController;
    public final Provider<MapNotificationsPresenter> notificationsPresenter;
    public final Provider<SnackHelper> snackHelper;
    public final Provider<MapController> mapController;
    public final Provider<MapCacheRepository> mapCacheRepository;
    public final Provider<GeoAnalyticsManager> geoAnalyticsManager;

    public MapFragmentPresenter_Factory(Provider<GeoDataRepository> geoDataRepository, Provider<NavigationControllerProxy> navigationProxy, Provider<FragmentNavigator> fragmentNavigator, Provider<FragmentManager> fragmentManager, Provider<MarkersController> markersController, Provider<MapNotificationsPresenter> notificationsPresenter, Provider<SnackHelper> snackHelper, Provider<MapController> mapController, Provider<MapCacheRepository> mapCacheRepository, Provider<GeoAnalyticsManager> geoAnalyticsManager) {
        this.geoDataRepository = geoDataRepository;
        this.navigationProxy = navigationProxy;
        this.fragmentNavigator = fragmentNavigator;
        this.fragmentManager = fragmentManager;
        this.markersController = markersController;
        this.notificationsPresenter = notificationsPresenter;
        this.snackHelper = snackHelper;
        this.mapController = mapController;
        this.mapCacheRepository = mapCacheRepository;
        this.geoAnalyticsManager = geoAnalyticsManager;
    }

    @Override
    public MapFragmentPresenter get() {
        // Arguments are evaluated left to right, so geoDataRepository is asked first and
        // geoAnalyticsManager last. An exception from any provider stops construction before the
        // presenter exists. Two calls to get query all ten providers twice.
        return newInstance(geoDataRepository.get(), navigationProxy.get(), fragmentNavigator.get(), fragmentManager.get(), markersController.get(), notificationsPresenter.get(), snackHelper.get(), mapController.get(), mapCacheRepository.get(), geoAnalyticsManager.get());
    }

    public static MapFragmentPresenter_Factory create(Provider<GeoDataRepository> geoDataRepository, Provider<NavigationControllerProxy> navigationProxy, Provider<FragmentNavigator> fragmentNavigator, Provider<FragmentManager> fragmentManager, Provider<MarkersController> markersController, Provider<MapNotificationsPresenter> notificationsPresenter, Provider<SnackHelper> snackHelper, Provider<MapController> mapController, Provider<MapCacheRepository> mapCacheRepository, Provider<GeoAnalyticsManager> geoAnalyticsManager) {
        return new MapFragmentPresenter_Factory(geoDataRepository, navigationProxy, fragmentNavigator, fragmentManager, markersController, notificationsPresenter, snackHelper, mapController, mapCacheRepository, geoAnalyticsManager);
    }

    /**
     * Passes the ten values straight through without null checks, so the order here must track the
     * presenter's constructor signature.
     */
    public static MapFragmentPresenter newInstance(GeoDataRepository geoDataRepository, NavigationControllerProxy navigationProxy, FragmentNavigator fragmentNavigator, FragmentManager fragmentManager, MarkersController markersController, MapNotificationsPresenter notificationsPresenter, SnackHelper snackHelper, MapController mapController, MapCacheRepository mapCacheRepository, GeoAnalyticsManager geoAnalyticsManager) {
        return new MapFragmentPresenter(geoDataRepository, navigationProxy, fragmentNavigator, fragmentManager, markersController, notificationsPresenter, snackHelper, mapController, mapCacheRepository, geoAnalyticsManager);
    }
}
