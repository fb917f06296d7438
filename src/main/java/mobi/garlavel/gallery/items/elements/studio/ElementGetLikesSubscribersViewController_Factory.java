/*
 * Builds ElementGetLikesSubscribersViewController instances for Dagger from eight inputs: the
 * activity, gallery fragment and item listener, an events tracker, a studio analytics manager, two
 * criteria and an item decorator. The constructor and create only store providers. get() is where
 * they are resolved, and it passes the results to newInstance, which calls the controller's
 * constructor. Callers that already hold the eight objects can call newInstance directly and skip
 * the providers.
 */
package mobi.garlavel.gallery.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class ElementGetLikesSubscribersViewController_Factory implements Factory<ElementGetLikesSubscribersViewController> {
  /**
   * The eight provider fields are final and are not called until get(), so building this factory
   * resolves none of the controller's inputs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> tapCriterionProvider;

  public ElementGetLikesSubscribersViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    // Providers are stored as given with no null check, so a null provider only fails, with a
    // NullPointerException, when get() calls it.
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renameCriterionProvider = renameCriterionProvider;
    this.decoratorProvider = decoratorProvider;
    this.tapCriterionProvider = tapCriterionProvider;
  }

  @Override
  public ElementGetLikesSubscribersViewController get() {
    // Each call asks every provider again, in constructor-parameter order, and hands the results
    // to newInstance. Because newInstance uses new, two calls yield two distinct controllers even
    // if the providers return the same objects.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), analyticsManagerProvider.get(), renameCriterionProvider.get(), decoratorProvider.get(), tapCriterionProvider.get());
  }

  /**
   * create only wraps the constructor, giving a static entry point with the same parameter order.
   */
  public static ElementGetLikesSubscribersViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    return new ElementGetLikesSubscribersViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, analyticsManagerProvider, renameCriterionProvider, decoratorProvider, tapCriterionProvider);
  }

  public static ElementGetLikesSubscribersViewController newInstance(
      FragmentActivity activity, GalleryViewItemEventListener listener, GalleryFragment fragment,
      InnerEventsTracker tracker, StudioAnalyticsManager analyticsManager,
      RenameSubscribeToFollowCriterion renameCriterion, ElementItemDecorator decorator,
      TapInsteadSwipeCriterion tapCriterion) {
    // Every parameter here has a distinct type, so if the controller's constructor is reordered,
    // this call fails to compile rather than silently passing an argument into the wrong slot.
    return new ElementGetLikesSubscribersViewController(activity, listener, fragment, tracker, analyticsManager, renameCriterion, decorator, tapCriterion);
  }
}
