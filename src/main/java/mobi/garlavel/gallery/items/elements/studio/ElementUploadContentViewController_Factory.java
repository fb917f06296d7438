/*
 * Builds ElementUploadContentViewController instances for Dagger from nine inputs. Compared with
 * the get-likes controller factory, it drops the rename criterion and adds a StudioCriterion and a
 * SideTapController. The constructor and create only keep the providers. get() resolves all nine
 * and passes them to newInstance, which calls the controller's constructor, while newInstance
 * alone serves callers that already hold the objects.
 */
package mobi.garlavel.gallery.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;

@DaggerGenerated
public final class ElementUploadContentViewController_Factory implements Factory<ElementUploadContentViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  /**
   * The studio criterion takes the place that RenameSubscribeToFollowCriterion holds in the
   * get-likes controller factory, sitting between the analytics manager and the decorator in the
   * argument list.
   */
  private final Provider<StudioCriterion> studioCriterionProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  /**
   * The side-tap controller and the tap criterion are separate bindings, and each is resolved on
   * its own when get() runs.
   */
  private final Provider<SideTapController> sideTapControllerProvider;

  private final Provider<TapInsteadSwipeCriterion> tapCriterionProvider;

  public ElementUploadContentViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    // The fields are only assigned here, and no provider is called, so a dependency that cannot be
    // supplied shows up on the first get(), not when the factory is built.
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.studioCriterionProvider = studioCriterionProvider;
    this.decoratorProvider = decoratorProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.tapCriterionProvider = tapCriterionProvider;
  }

  @Override
  public ElementUploadContentViewController get() {
    // Java evaluates these provider calls left to right in constructor-parameter order. If one
    // throws, the later providers are not called and no controller is built.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), analyticsManagerProvider.get(), studioCriterionProvider.get(), decoratorProvider.get(), sideTapControllerProvider.get(), tapCriterionProvider.get());
  }

  public static ElementUploadContentViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapCriterionProvider) {
    // create is equivalent to calling the constructor, with the parameter order unchanged.
    return new ElementUploadContentViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, analyticsManagerProvider, studioCriterionProvider, decoratorProvider, sideTapControllerProvider, tapCriterionProvider);
  }

  public static ElementUploadContentViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker tracker,
      StudioAnalyticsManager analyticsManager, StudioCriterion studioCriterion,
      ElementItemDecorator decorator, SideTapController sideTapController,
      TapInsteadSwipeCriterion tapCriterion) {
    // All nine parameter types differ, including the two side-tap types, so a reordered controller
    // constructor breaks compilation here instead of swapping arguments.
    return new ElementUploadContentViewController(activity, listener, fragment, tracker, analyticsManager, studioCriterion, decorator, sideTapController, tapCriterion);
  }
}
