/*
 * Builds NewElementsEmailVerificationViewController objects for Dagger from nine providers, one
 * per constructor argument. The providers are stored at construction and are not asked for
 * anything until get() runs. Each get() call then resolves all nine in a fixed order and passes
 * the results to newInstance, which calls the controller's constructor, so each call yields a new
 * controller. The scope metadata names no scope, so any reuse of a controller is up to whoever
 * holds this factory.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.elements.verification.email.model.NewEmailVerificationStateRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementsEmailVerificationViewController_Factory implements Factory<NewElementsEmailVerificationViewController> {
  /**
   * Each field keeps a provider in the same position as its matching constructor argument;
   * resolving it is deferred to get().
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewEmailVerificationStateRepository> repositoryProvider;

  private final Provider<ActivityResultManager> resultManagerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Only stores the providers; a provider that would fail is not noticed here but only on the
   * first get().
   */
  public NewElementsEmailVerificationViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewEmailVerificationStateRepository> repositoryProvider,
      Provider<ActivityResultManager> resultManagerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.repositoryProvider = repositoryProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Resolves activity, listener, repository, result manager, tracker, decorator, fragment, session
   * manager and criterion in that order, so an exception from an earlier provider stops the later
   * ones from being asked.
   */
  @Override
  public NewElementsEmailVerificationViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), repositoryProvider.get(), resultManagerProvider.get(), trackerProvider.get(), decoratorProvider.get(), fragmentProvider.get(), sessionManagerProvider.get(), criterionProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it adds nothing beyond the
   * constructor.
   */
  public static NewElementsEmailVerificationViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewEmailVerificationStateRepository> repositoryProvider,
      Provider<ActivityResultManager> resultManagerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementsEmailVerificationViewController_Factory(activityProvider, listenerProvider, repositoryProvider, resultManagerProvider, trackerProvider, decoratorProvider, fragmentProvider, sessionManagerProvider, criterionProvider);
  }

  /**
   * Builds a controller straight from resolved values, skipping the providers, with arguments in
   * the same order that get() uses.
   */
  public static NewElementsEmailVerificationViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewEmailVerificationStateRepository repository,
      ActivityResultManager resultManager, InnerEventsTracker tracker,
      ElementItemDecorator decorator, NewGalleryFragment fragment,
      AuthSessionManager sessionManager, VerticalFeedCriterion criterion) {
    return new NewElementsEmailVerificationViewController(activity, listener, repository, resultManager, tracker, decorator, fragment, sessionManager, criterion);
  }
}
