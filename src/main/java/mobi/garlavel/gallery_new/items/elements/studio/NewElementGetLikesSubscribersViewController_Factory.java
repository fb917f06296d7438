/*
 * Creates NewElementGetLikesSubscribersViewController objects for Dagger using constructor
 * arguments only. get() draws one value from each of eight stored providers and passes them to
 * newInstance, which forwards them positionally to the controller's constructor. Unlike the
 * registration factory, there is no separate field-injection stage, so the controller is complete
 * once constructed. A change to the constructor's parameters needs matching changes to the fields,
 * the constructor, create and newInstance here.
 */
package mobi.garlavel.gallery_new.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class NewElementGetLikesSubscribersViewController_Factory implements Factory<NewElementGetLikesSubscribersViewController> {
  /**
   * One provider per constructor parameter, declared in the order newInstance takes them.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * The analytics manager and the rename criterion are the two dependencies the registration
   * controller's factory does not pass to its constructor.
   */
  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  /**
   * Stores the eight providers without calling any of them, so no dependency is resolved until
   * get().
   */
  public NewElementGetLikesSubscribersViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Each call asks all eight providers once, left to right, and returns a new controller. Whether
   * the dependencies are shared between calls depends on how each provider is scoped.
   */
  @Override
  public NewElementGetLikesSubscribersViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get(), studioAnalyticsManagerProvider.get(), renameSubscribeToFollowCriterionProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Static counterpart of the constructor that Dagger code can call to obtain a factory from
   * providers.
   */
  public static NewElementGetLikesSubscribersViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    return new NewElementGetLikesSubscribersViewController_Factory(activityProvider, listenerProvider, fragmentProvider, innerEventsTrackerProvider, studioAnalyticsManagerProvider, renameSubscribeToFollowCriterionProvider, decoratorProvider, criterionProvider);
  }

  /**
   * The mapping from values to constructor parameters lives only here. Swapping two arguments of
   * the same type would compile but wire them wrongly.
   */
  public static NewElementGetLikesSubscribersViewController newInstance(
      FragmentActivity activity, NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, InnerEventsTracker innerEventsTracker,
      StudioAnalyticsManager studioAnalyticsManager,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion criterion) {
    return new NewElementGetLikesSubscribersViewController(activity, listener, fragment, innerEventsTracker, studioAnalyticsManager, renameSubscribeToFollowCriterion, decorator, criterion);
  }
}
