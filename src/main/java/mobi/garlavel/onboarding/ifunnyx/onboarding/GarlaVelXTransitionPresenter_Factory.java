/*
 * Creates GarlaVelXTransitionPresenter for Dagger from six dependencies: an Activity, Prefs, the
 * transition criterion, a VersionManager, onboarding screen interactions and an event tracker. The
 * constructor, or create(), stores the providers. Each get() resolves all six in that order and
 * passes them to newInstance(), which calls the presenter constructor. This is the presenter type
 * that GarlaVelXTransitionFragment_MembersInjector writes into the fragment.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GarlaVelXTransitionPresenter_Factory implements Factory<GarlaVelXTransitionPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Prefs> prefsProvider;

  // This provider is resolved on every get(), so with an unscoped binding each presenter receives
  // its own criterion instance.
  private final Provider<GarlaVelXTransitionCriterion> criterionProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<OnboardingScreenInteractions> screenInteractionsProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public GarlaVelXTransitionPresenter_Factory(Provider<Activity> activityProvider,
      Provider<Prefs> prefsProvider, Provider<GarlaVelXTransitionCriterion> criterionProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.screenInteractionsProvider = screenInteractionsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GarlaVelXTransitionPresenter get() {
    // Arguments are evaluated left to right, so a failure in an early provider, such as the
    // Activity's, stops the call before the remaining providers are queried.
    return newInstance(activityProvider.get(), prefsProvider.get(), criterionProvider.get(), versionManagerProvider.get(), screenInteractionsProvider.get(), trackerProvider.get());
  }

  public static GarlaVelXTransitionPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<Prefs> prefsProvider, Provider<GarlaVelXTransitionCriterion> criterionProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new GarlaVelXTransitionPresenter_Factory(activityProvider, prefsProvider, criterionProvider, versionManagerProvider, screenInteractionsProvider, trackerProvider);
  }

  // Static, so callers that already hold the six values can build a presenter without Providers.
  // Its parameter order must stay aligned with the presenter constructor and with the argument
  // list in get().
  public static GarlaVelXTransitionPresenter newInstance(Activity activity, Prefs prefs,
      GarlaVelXTransitionCriterion criterion, VersionManager versionManager,
      OnboardingScreenInteractions screenInteractions, InnerEventsTracker tracker) {
    return new GarlaVelXTransitionPresenter(activity, prefs, criterion, versionManager, screenInteractions, tracker);
  }
}
