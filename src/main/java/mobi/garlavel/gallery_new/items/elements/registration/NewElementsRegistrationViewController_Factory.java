/*
 * Creates NewElementsRegistrationViewController objects for Dagger in two stages. get() first
 * calls the constructor with five values drawn from stored providers. It then assigns the
 * registrationViewController and innerEventsTracker fields through the static helpers of
 * NewElementsRegistrationViewController_MembersInjector. The constructor therefore runs before
 * this code sets either of those fields. create() wraps providers into a factory, while
 * newInstance() performs only the constructor stage.
 */
package mobi.garlavel.gallery_new.items.elements.registration;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.registration.RegistrationViewController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewElementsRegistrationViewController_Factory implements Factory<NewElementsRegistrationViewController> {
  /**
   * The first five providers feed the constructor, in the same order as newInstance's parameters.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  /**
   * This provider and the one below feed fields that are assigned after construction, not
   * constructor parameters.
   */
  private final Provider<RegistrationViewController> registrationViewControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public NewElementsRegistrationViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is built until
    // get() runs.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
    this.decoratorProvider = decoratorProvider;
    this.registrationViewControllerProvider = registrationViewControllerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public NewElementsRegistrationViewController get() {
    // Java evaluates arguments left to right, so the five providers are asked in this order, once
    // each per get() call. Each call returns a newly constructed controller.
    NewElementsRegistrationViewController instance = newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), decoratorProvider.get());
    // Field injection must follow construction because it needs the finished instance. Until these
    // two calls run, the object has no registration controller or tracker assigned by this
    // factory.
    NewElementsRegistrationViewController_MembersInjector.injectRegistrationViewController(instance, registrationViewControllerProvider.get());
    NewElementsRegistrationViewController_MembersInjector.injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers. It creates no controller until get()
   * is called.
   */
  public static NewElementsRegistrationViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new NewElementsRegistrationViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, decoratorProvider, registrationViewControllerProvider, innerEventsTrackerProvider);
  }

  /**
   * Builds through the constructor alone. A caller that uses this directly must set the two
   * injected fields itself, or they stay unassigned by this path.
   */
  public static NewElementsRegistrationViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, TapInsteadSwipeCriterion criterion,
      ElementItemDecorator decorator) {
    return new NewElementsRegistrationViewController(listener, fragment, activity, criterion, decorator);
  }
}
