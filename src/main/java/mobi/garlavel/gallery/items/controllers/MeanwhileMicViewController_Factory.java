/*
 * Builds MeanwhileMicViewController for Dagger. It keeps one Provider for each constructor
 * argument. Each get call takes a value from every provider and passes the values, in constructor
 * order, to newInstance, which calls the @Inject constructor directly. create is a static
 * shorthand for the constructor. Because get asks the providers every time, whether dependencies
 * are shared between controllers depends on how those providers are scoped, not on this class.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.IssueTimeController;

public final class MeanwhileMicViewController_Factory implements Factory<MeanwhileMicViewController> {
  /**
   * The providers are stored in the same order as the controller's constructor parameters, and get
   * reads them in that order.
   */
  public final Provider<GalleryViewItemEventListener> listenerProvider;

  public final Provider<GalleryFragment> fragmentProvider;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<IssueTimeController> issueTimeProvider;

  public final Provider<MenuCacheRepository> menuCacheProvider;

  public final Provider<NavigationControllerProxy> navigationProxyProvider;

  public final Provider<InnerAnalytic> analyticProvider;

  public final Provider<TrackingValueProvider> trackingValueProvider;

  public final Provider<ABExperimentsHelper> experimentsHelperProvider;

  public final Provider<FeedCacheOrmRepository> feedCacheProvider;

  public MeanwhileMicViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<IssueTimeController> issueTimeProvider,
      Provider<MenuCacheRepository> menuCacheProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ABExperimentsHelper> experimentsHelperProvider,
      Provider<FeedCacheOrmRepository> feedCacheProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.issueTimeProvider = issueTimeProvider;
    this.menuCacheProvider = menuCacheProvider;
    this.navigationProxyProvider = navigationProxyProvider;
    this.analyticProvider = analyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.feedCacheProvider = feedCacheProvider;
  }

  @Override
  public MeanwhileMicViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), issueTimeProvider.get(), menuCacheProvider.get(), navigationProxyProvider.get(), analyticProvider.get(), trackingValueProvider.get(), experimentsHelperProvider.get(), feedCacheProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory and calls none of them yet.
   */
  public static MeanwhileMicViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<IssueTimeController> issueTimeProvider,
      Provider<MenuCacheRepository> menuCacheProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ABExperimentsHelper> experimentsHelperProvider,
      Provider<FeedCacheOrmRepository> feedCacheProvider) {
    return new MeanwhileMicViewController_Factory(listenerProvider, fragmentProvider, activityProvider, issueTimeProvider, menuCacheProvider, navigationProxyProvider, analyticProvider, trackingValueProvider, experimentsHelperProvider, feedCacheProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the controller without providers; the
   * arguments pass straight through in order.
   */
  public static MeanwhileMicViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment fragment, FragmentActivity activity,
      IssueTimeController issueTimeController, MenuCacheRepository menuCacheRepository,
      NavigationControllerProxy navigationProxy, InnerAnalytic analytic,
      TrackingValueProvider trackingValueProvider, ABExperimentsHelper experimentsHelper,
      FeedCacheOrmRepository feedCacheRepository) {
    return new MeanwhileMicViewController(eventListener, fragment, activity, issueTimeController, menuCacheRepository, navigationProxy, analytic, trackingValueProvider, experimentsHelper, feedCacheRepository);
  }
}
