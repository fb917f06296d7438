/*
 * Builds FacebookLoginInteractions objects from an auth controller, onboarding screen
 * interactions, an events tracker and preferences. The four providers are kept as given and each
 * is resolved once per get(), in the order listed. newInstance() then passes the values to the
 * constructor. Every get() returns a new FacebookLoginInteractions instance, and this class caches
 * nothing.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.social.auth.home.AuthController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLoginInteractions_Factory implements Factory<FacebookLoginInteractions> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  public FacebookLoginInteractions_Factory(Provider<AuthController> authControllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider) {
    this.authControllerProvider = authControllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FacebookLoginInteractions get() {
    // Left-to-right evaluation means the auth controller is resolved first and prefs last. An
    // exception from one leaves the rest unresolved.
    return newInstance(authControllerProvider.get(), onboardingScreenInteractionsProvider.get(), innerEventsTrackerProvider.get(), prefsProvider.get());
  }

  // Each call yields a distinct factory. The FacebookLoginPresenter factory takes a provider of
  // this same product type.
  public static FacebookLoginInteractions_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider) {
    return new FacebookLoginInteractions_Factory(authControllerProvider, onboardingScreenInteractionsProvider, innerEventsTrackerProvider, prefsProvider);
  }

  // Plain constructor call with arguments in the same order as the parameters. Keep both in step
  // when the constructor changes.
  public static FacebookLoginInteractions newInstance(AuthController authController,
      OnboardingScreenInteractions onboardingScreenInteractions,
      InnerEventsTracker innerEventsTracker, Prefs prefs) {
    return new FacebookLoginInteractions(authController, onboardingScreenInteractions, innerEventsTracker, prefs);
  }
}
