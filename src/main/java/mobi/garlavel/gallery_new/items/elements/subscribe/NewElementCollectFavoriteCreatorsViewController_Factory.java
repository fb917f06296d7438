/*
 * Creates NewElementCollectFavoriteCreatorsViewController objects for Dagger using constructor
 * arguments only. get() draws one value from each of nine stored providers and hands them to
 * newInstance, which calls the controller's constructor in the same order. Besides the activity,
 * listener, fragment, tracker, decorator and tap criterion used by the sibling element factories,
 * it also supplies a view binder, a UX state controller and a pager scroll notifier. No fields are
 * set after construction here.
 */
package mobi.garlavel.gallery_new.items.elements.subscribe;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.subscribe.ElementCollectiveFavoriteCreatorsViewBinder;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@DaggerGenerated
public final class NewElementCollectFavoriteCreatorsViewController_Factory implements Factory<NewElementCollectFavoriteCreatorsViewController> {
  /**
   * Each provider matches one constructor parameter, in newInstance's parameter order.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * These three providers are specific to this controller: the binder, the gallery UX state
   * controller and the pager scroll notifier.
   */
  private final Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  /**
   * Only stores the nine providers, so nothing is built until get() is called.
   */
  public NewElementCollectFavoriteCreatorsViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.binderProvider = binderProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Asks every provider once per call, left to right, and returns a new controller. Any sharing of
   * dependencies between controllers comes from the providers' own scoping, not from this factory.
   */
  @Override
  public NewElementCollectFavoriteCreatorsViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get(), binderProvider.get(), uxStateControllerProvider.get(), pagerScrollNotifierProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Static way to wrap the nine providers into a factory. It creates no controller itself.
   */
  public static NewElementCollectFavoriteCreatorsViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementCollectiveFavoriteCreatorsViewBinder> binderProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    return new NewElementCollectFavoriteCreatorsViewController_Factory(activityProvider, listenerProvider, fragmentProvider, innerEventsTrackerProvider, binderProvider, uxStateControllerProvider, pagerScrollNotifierProvider, decoratorProvider, criterionProvider);
  }

  /**
   * Constructs directly from ready values and skips the providers. It is the only place that maps
   * values to the controller's constructor parameters.
   */
  public static NewElementCollectFavoriteCreatorsViewController newInstance(
      FragmentActivity activity, NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, InnerEventsTracker innerEventsTracker,
      ElementCollectiveFavoriteCreatorsViewBinder binder,
      GalleryUXStateController uxStateController, NewPagerScrollNotifier pagerScrollNotifier,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion criterion) {
    return new NewElementCollectFavoriteCreatorsViewController(activity, listener, fragment, innerEventsTracker, binder, uxStateController, pagerScrollNotifier, decorator, criterion);
  }
}
