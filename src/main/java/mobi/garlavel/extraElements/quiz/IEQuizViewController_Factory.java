/*
 * Creates IEQuizViewController instances from six providers: gallery listener, gallery fragment,
 * activity, events tracker, quiz criterion and quiz starter. get() resolves them all and routes
 * them through newInstance to the constructor. create builds a factory from providers. newInstance
 * serves callers that already have the six values.
 */
package mobi.garlavel.extraElements.quiz;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.extraElements.criterions.QuizCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.quiz.utils.QuizStarter;

/**
 * Unscoped: each request through this factory yields a distinct controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IEQuizViewController_Factory implements Factory<IEQuizViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Here the tracker comes before the criterion, unlike the money-offer factories, and the
   * constructor call below keeps that order.
   */
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<QuizCriterion> criterionProvider;

  private final Provider<QuizStarter> starterProvider;

  public IEQuizViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<QuizCriterion> criterionProvider,
      Provider<QuizStarter> starterProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.criterionProvider = criterionProvider;
    this.starterProvider = starterProvider;
  }

  @Override
  public IEQuizViewController get() {
    // The providers are called left to right, from the listener to the starter. A failure in any
    // provider stops the chain and nothing is constructed.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), trackerProvider.get(), criterionProvider.get(), starterProvider.get());
  }

  public static IEQuizViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<QuizCriterion> criterionProvider,
      Provider<QuizStarter> starterProvider) {
    return new IEQuizViewController_Factory(listenerProvider, fragmentProvider, activityProvider, trackerProvider, criterionProvider, starterProvider);
  }

  public static IEQuizViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity, InnerEventsTracker tracker,
      QuizCriterion criterion, QuizStarter starter) {
    // Argument order here must match the constructor parameters and the sequence used by get().
    return new IEQuizViewController(listener, fragment, activity, tracker, criterion, starter);
  }
}
