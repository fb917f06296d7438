/*
 * Builds an ElementsEmailVerificationViewController from nine dependencies, each held as a
 * javax.inject Provider, including an EmailVerificationStateRepository, the gallery's
 * ActivityResultManager, an AuthSessionManager and a SideTapController. The constructor and
 * create() only store the providers. Each get() asks all nine once and passes the results to
 * newInstance(), which calls the controller constructor. The parameter order here differs from the
 * sibling factories in these files, since the GalleryFragment comes seventh rather than third.
 */
package mobi.garlavel.gallery.items.elements.verification.email;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.verification.email.model.EmailVerificationStateRepository;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Holds no controller instance, so each get() result is a separate object.
 */
@DaggerGenerated
public final class ElementsEmailVerificationViewController_Factory implements Factory<ElementsEmailVerificationViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  /**
   * The verification state is taken from this repository provider and passed to the controller
   * unchanged.
   */
  private final Provider<EmailVerificationStateRepository> emailVerificationStateRepositoryProvider;

  /**
   * This is the gallery's own ActivityResultManager type, not the RxActivityResultManager injected
   * by the top users factory.
   */
  private final Provider<ActivityResultManager> activityResultManagerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  /**
   * The field order follows the controller constructor, which is why the fragment comes after the
   * decorator here.
   */
  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Unlike the sibling factories, this one injects a SideTapController rather than a
   * TapInsteadSwipeCriterion.
   */
  private final Provider<SideTapController> sideTapControllerProvider;

  /**
   * Accepts null providers without complaint, and they fail with a NullPointerException only when
   * get() calls them.
   */
  public ElementsEmailVerificationViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<EmailVerificationStateRepository> emailVerificationStateRepositoryProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SideTapController> sideTapControllerProvider) {
    // Only stores the providers. Nothing is resolved until get().
    this.activityProvider = activityProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.emailVerificationStateRepositoryProvider = emailVerificationStateRepositoryProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
  }

  /**
   * Same nine parameters and order as the constructor.
   */
  public static ElementsEmailVerificationViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<EmailVerificationStateRepository> emailVerificationStateRepositoryProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SideTapController> sideTapControllerProvider) {
    return new ElementsEmailVerificationViewController_Factory(
        activityProvider, galleryViewItemEventListenerProvider,
        emailVerificationStateRepositoryProvider, activityResultManagerProvider,
        innerEventsTrackerProvider, elementItemDecoratorProvider, galleryFragmentProvider,
        authSessionManagerProvider, sideTapControllerProvider
    );
  }

  /**
   * Repository, activity result manager, tracker and decorator sit between the listener and the
   * fragment. An argument list copied from a sibling factory would not match these positions.
   */
  public static ElementsEmailVerificationViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, EmailVerificationStateRepository repository,
      ActivityResultManager activityResultManager, InnerEventsTracker tracker,
      ElementItemDecorator decorator, GalleryFragment fragment,
      AuthSessionManager authSessionManager, SideTapController controller) {
    // Forwards every argument unchanged, so any null the caller passes reaches the controller.
    return new ElementsEmailVerificationViewController(
        activity, listener, repository, activityResultManager, tracker, decorator, fragment, authSessionManager, controller
    );
  }

  /**
   * Every call builds a new controller and asks all nine providers again.
   */
  @Override
  public ElementsEmailVerificationViewController get() {
    // The providers are asked left to right in the order listed. If one throws, the rest are
    // skipped and no controller is returned.
    return newInstance(activityProvider.get(),
        galleryViewItemEventListenerProvider.get(),
        emailVerificationStateRepositoryProvider.get(),
        activityResultManagerProvider.get(),
        innerEventsTrackerProvider.get(),
        elementItemDecoratorProvider.get(),
        galleryFragmentProvider.get(),
        authSessionManagerProvider.get(),
        sideTapControllerProvider.get()
        );
  }
}
