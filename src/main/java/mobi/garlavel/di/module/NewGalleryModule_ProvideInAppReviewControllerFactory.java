/*
 * Dagger factory for the GalleryScope InAppReviewController, which NewGalleryModule assembles from
 * an InAppReviewCriterion plus deferred access to the Activity, Prefs and InnerEventsTracker. Only
 * the criterion is resolved when get() runs. The other three are handed over as Lazy wrappers, so
 * none of them is requested from its provider until something calls get() on that wrapper.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.InAppReviewCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideInAppReviewControllerFactory implements Factory<InAppReviewController> {
  private final NewGalleryModule module;

  private final Provider<InAppReviewCriterion> criterionProvider;

  /**
   * Held as a Provider and only passed on inside a Lazy, so calling get() on this factory never
   * itself fetches the Activity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  public NewGalleryModule_ProvideInAppReviewControllerFactory(NewGalleryModule module,
      Provider<InAppReviewCriterion> criterionProvider, Provider<Activity> activityProvider,
      Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public InAppReviewController get() {
    // Left-to-right evaluation resolves the criterion first, while the three DoubleCheck.lazy
    // calls only wrap providers. Each resulting Lazy fetches its value once on first read, under
    // synchronization, and returns that same value afterwards.
    return provideInAppReviewController(module, criterionProvider.get(), DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(eventsTrackerProvider));
  }

  public static NewGalleryModule_ProvideInAppReviewControllerFactory create(NewGalleryModule module,
      Provider<InAppReviewCriterion> criterionProvider, Provider<Activity> activityProvider,
      Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
    return new NewGalleryModule_ProvideInAppReviewControllerFactory(module, criterionProvider, activityProvider, prefsProvider, eventsTrackerProvider);
  }

  public static InAppReviewController provideInAppReviewController(NewGalleryModule instance,
      InAppReviewCriterion criterion, Lazy<Activity> activity, Lazy<Prefs> prefs,
      Lazy<InnerEventsTracker> eventsTracker) {
    // Rejects a null controller with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewController(criterion, activity, prefs, eventsTracker));
  }
}
