/*
 * Creates ElementsMapViewController instances from seven providers: an event listener, the gallery
 * fragment, the hosting activity, an InnerEventsTracker, an ElementItemDecorator, a
 * TapInsteadSwipeCriterion and a SideTapController. create only stores the providers, so nothing
 * is resolved until get() runs. get() then asks every provider anew and forwards the values by
 * position to newInstance, which calls the controller's constructor.
 */
package mobi.garlavel.gallery.items.elements.map;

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

@DaggerGenerated
public final class ElementsMapViewController_Factory implements Factory<ElementsMapViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  /**
   * This value reaches the controller through the constructor parameter named context, though its
   * type stays FragmentActivity.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  private final Provider<SideTapController> controllerProvider;

  public ElementsMapViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<SideTapController> controllerProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Providers are called in field order, left to right, and a new controller is returned each
   * time; if any provider throws, no controller is built and the exception leaves get().
   */
  @Override
  public ElementsMapViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), trackerProvider.get(), decoratorProvider.get(), criterionProvider.get(), controllerProvider.get());
  }

  /**
   * Creating the factory resolves nothing, so no dependency is built until get() runs.
   */
  public static ElementsMapViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<SideTapController> controllerProvider) {
    return new ElementsMapViewController_Factory(listenerProvider, fragmentProvider, activityProvider, trackerProvider, decoratorProvider, criterionProvider, controllerProvider);
  }

  /**
   * The arguments must follow the constructor's order: listener, fragment, activity, tracker,
   * decorator, criterion, side-tap controller. Callers that already hold these values can use this
   * and skip the providers.
   */
  public static ElementsMapViewController newInstance(GalleryViewItemEventListener listener,
      GalleryFragment fragment, FragmentActivity context, InnerEventsTracker tracker,
      ElementItemDecorator itemDecorator, TapInsteadSwipeCriterion tapCriterion,
      SideTapController sideTapController) {
    return new ElementsMapViewController(listener, fragment, context, tracker, itemDecorator, tapCriterion, sideTapController);
  }
}
