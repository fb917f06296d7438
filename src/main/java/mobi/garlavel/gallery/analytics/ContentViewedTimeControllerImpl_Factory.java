/*
 * Builds ContentViewedTimeControllerImpl for Dagger injection from six providers: pager scroll
 * notifier, adapter item delegate, fragment-appeared provider, menu actions director, analytics
 * events manager and UX state controller. The providers are stored at construction and stay
 * unresolved until get() is called. get() then resolves all six eagerly, in field order, and hands
 * the results to newInstance, which passes them to the constructor in the same order. The six
 * parameter types are all distinct, so arguments passed in the wrong position would fail type
 * checking rather than swap dependencies silently.
 */
package mobi.garlavel.gallery.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
public final class ContentViewedTimeControllerImpl_Factory implements Factory<ContentViewedTimeControllerImpl> {
  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  /**
   * Holds a provider of FragmentAppearedProvider, so it must be resolved with get() before it can
   * be used like the other fields.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  /**
   * The events manager lives in this same package, which is why it needs no import.
   */
  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  public ContentViewedTimeControllerImpl_Factory(Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider) {
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
  }

  @Override
  public ContentViewedTimeControllerImpl get() {
    // Every provider is called exactly once per get(), and no result is cached, so two calls yield
    // two controllers. Whether those controllers share dependency instances depends only on what
    // each provider returns.
    return newInstance(pagerScrollNotifierProvider.get(), adapterItemDelegateProvider.get(), fragmentAppearedProvider.get(), menuActionsDirectorProvider.get(), analyticsEventsManagerProvider.get(), uxStateControllerProvider.get());
  }

  /**
   * Only stores the providers, and resolves none of them until get() is called.
   */
  public static ContentViewedTimeControllerImpl_Factory create(Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider) {
    return new ContentViewedTimeControllerImpl_Factory(pagerScrollNotifierProvider, adapterItemDelegateProvider, fragmentAppearedProvider, menuActionsDirectorProvider, analyticsEventsManagerProvider, uxStateControllerProvider);
  }

  /**
   * Takes instances that are already resolved, so it can build a controller without going through
   * any provider.
   */
  public static ContentViewedTimeControllerImpl newInstance(PagerScrollNotifier pagerScrollNotifier,
      AdapterItemDelegate adapterItemDelegate, FragmentAppearedProvider fragmentAppeared, MenuActionsDirector menuActionsDirector,
      GalleryAnalyticsEventsManager analyticsEventsManager, GalleryUXStateController uxStateController) {
    return new ContentViewedTimeControllerImpl(pagerScrollNotifier, adapterItemDelegate, fragmentAppeared, menuActionsDirector, analyticsEventsManager, uxStateController);
  }
}
