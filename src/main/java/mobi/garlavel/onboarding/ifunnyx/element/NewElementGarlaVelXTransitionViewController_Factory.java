/*
 * Wires NewElementGarlaVelXTransitionViewController for Dagger from seven dependencies: the
 * hosting FragmentActivity, a gallery item event listener, the NewGalleryFragment, an element item
 * decorator, an event tracker, an ElementGarlaVelXTransitionPresenter and a vertical feed
 * criterion. The providers are stored on construction. Each get() resolves all seven in parameter
 * order and then builds the controller through newInstance(). The presenter dependency is the type
 * built by ElementGarlaVelXTransitionPresenter_Factory, so this controller sits one level above
 * that presenter.
 */
package mobi.garlavel.onboarding.ifunnyx.element;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * The KotlinInternal entries suppress IDE warnings about Java code calling Kotlin internal
 * declarations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewElementGarlaVelXTransitionViewController_Factory implements Factory<NewElementGarlaVelXTransitionViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  // The fragment itself is a dependency, so a controller can be built only where the graph offers
  // a NewGalleryFragment binding.
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  // newInstance receives a fully built presenter, not a Provider. Each controller is therefore
  // tied to the one presenter resolved during its own get() call.
  private final Provider<ElementGarlaVelXTransitionPresenter> presenterProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementGarlaVelXTransitionViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementGarlaVelXTransitionPresenter> presenterProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.decoratorProvider = decoratorProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementGarlaVelXTransitionViewController get() {
    // The providers are queried left to right, in the same order as the argument list. A provider
    // that throws aborts the call before the controller constructor runs, and the providers after
    // it are never queried.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), decoratorProvider.get(), trackerProvider.get(), presenterProvider.get(), criterionProvider.get());
  }

  public static NewElementGarlaVelXTransitionViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementGarlaVelXTransitionPresenter> presenterProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementGarlaVelXTransitionViewController_Factory(activityProvider, listenerProvider, fragmentProvider, decoratorProvider, trackerProvider, presenterProvider, criterionProvider);
  }

  // The parameter order here must match the controller constructor's. Adding a dependency means
  // updating the field list, the constructor, create(), get() and this call together, or the
  // factory stops compiling.
  public static NewElementGarlaVelXTransitionViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      ElementItemDecorator decorator, InnerEventsTracker tracker,
      ElementGarlaVelXTransitionPresenter presenter, VerticalFeedCriterion criterion) {
    return new NewElementGarlaVelXTransitionViewController(activity, listener, fragment, decorator, tracker, presenter, criterion);
  }
}
