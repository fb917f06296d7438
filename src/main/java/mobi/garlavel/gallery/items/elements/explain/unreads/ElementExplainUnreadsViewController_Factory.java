/*
 * Produces ElementExplainUnreadsViewController instances for Dagger from eight Providers. They
 * cover the gallery event listener, the gallery fragment, the hosting activity, the events
 * tracker, the unreads manager, the item decorator, the side tap controller and the
 * tap-instead-of-swipe criterion. The constructor and create store the providers without calling
 * them. get resolves all eight in one pass and passes the values to newInstance, which forwards
 * them unchanged to the controller constructor.
 */
package mobi.garlavel.gallery.items.elements.explain.unreads;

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
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;

@DaggerGenerated
public final class ElementExplainUnreadsViewController_Factory implements Factory<ElementExplainUnreadsViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<IUnreadsManager> managerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<SideTapController> controllerProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  /**
   * Only stores references. No provider is invoked here, so building the factory creates none of
   * the eight dependencies.
   */
  public ElementExplainUnreadsViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<IUnreadsManager> managerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<SideTapController> controllerProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.decoratorProvider = decoratorProvider;
    this.controllerProvider = controllerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ElementExplainUnreadsViewController get() {
    // Java evaluates the arguments left to right. If a provider throws, the providers after it are
    // never asked and no controller is built.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), trackerProvider.get(), managerProvider.get(), decoratorProvider.get(), controllerProvider.get(), criterionProvider.get());
  }

  public static ElementExplainUnreadsViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<IUnreadsManager> managerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<SideTapController> controllerProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    return new ElementExplainUnreadsViewController_Factory(listenerProvider, fragmentProvider, activityProvider, trackerProvider, managerProvider, decoratorProvider, controllerProvider, criterionProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the controller directly, without
   * going through the providers. The parameters must be passed in the same order that get uses.
   */
  public static ElementExplainUnreadsViewController newInstance(
      GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity,
      InnerEventsTracker tracker, IUnreadsManager manager, ElementItemDecorator decorator,
      SideTapController controller, TapInsteadSwipeCriterion criterion) {
    return new ElementExplainUnreadsViewController(listener, fragment, activity, tracker, manager, decorator, controller, criterion);
  }
}
