/*
 * Builds ElementCollectFavoriteCreatorsViewController instances for Dagger. The controller's nine
 * inputs include a view binder, a GalleryUXStateController and a PagerScrollNotifier, and unlike
 * the studio controllers it takes no analytics manager. The constructor and create keep the
 * providers unresolved. get() resolves every one of them and passes the results to newInstance,
 * which calls the controller's constructor. The binder type is the one
 * ElementCollectiveFavoriteCreatorsViewBinder_Factory in this package builds.
 */
package mobi.garlavel.gallery.items.elements.subscribe;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class ElementCollectFavoriteCreatorsViewController_Factory implements Factory<ElementCollectFavoriteCreatorsViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * The binder is fetched through a provider, so every get() also requests a binder. Whether that
   * binder is new or shared depends on how its binding is set up.
   */
  private final Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider;

  /**
   * The UX state controller and the scroll notifier are resolved afresh on every get(), in the
   * same way as the other inputs.
   */
  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<PagerScrollNotifier> scrollNotifierProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> tapCriterionProvider;

  public ElementCollectFavoriteCreatorsViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    // The fields are only assigned here, with no null checks and no provider calls, so any failure
    // to supply an input waits until get().
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.binderProvider = binderProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.decoratorProvider = decoratorProvider;
    this.tapCriterionProvider = tapCriterionProvider;
  }

  @Override
  public ElementCollectFavoriteCreatorsViewController get() {
    // Providers are called left to right, so the binder is requested after the tracker and before
    // the UX state controller. A throw from one stops the later providers from being called, and
    // no controller is returned.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), binderProvider.get(), uxStateControllerProvider.get(), scrollNotifierProvider.get(), decoratorProvider.get(), tapCriterionProvider.get());
  }

  public static ElementCollectFavoriteCreatorsViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    // create gives the same result as calling the constructor directly with these providers in
    // this order.
    return new ElementCollectFavoriteCreatorsViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, binderProvider, uxStateControllerProvider, scrollNotifierProvider, decoratorProvider, tapCriterionProvider);
  }

  public static ElementCollectFavoriteCreatorsViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker tracker,
      ElementCollectiveFavoriteCreatorsViewBinder binder,
      GalleryUXStateController uxStateController, PagerScrollNotifier scrollNotifier,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion tapCriterion) {
    // newInstance skips the providers, so a caller can pass a binder built by hand, for example
    // one made by ElementCollectiveFavoriteCreatorsViewBinder_Factory.newInstance.
    return new ElementCollectFavoriteCreatorsViewController(activity, listener, fragment, tracker, binder, uxStateController, scrollNotifier, decorator, tapCriterion);
  }
}
