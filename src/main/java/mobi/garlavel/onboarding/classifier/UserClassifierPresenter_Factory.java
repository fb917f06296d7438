/*
 * Creates UserClassifierPresenter objects from five dependencies: onboarding screen interactions,
 * the UI session storage, the events tracker, Prefs and the user data repository. get() resolves
 * all five providers in that order and forwards the values to newInstance, which calls the
 * presenter's constructor with the same argument order. create() only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package mobi.garlavel.onboarding.classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserClassifierPresenter_Factory implements Factory<UserClassifierPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at get() time and not
   * when the factory is built.
   */
  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserClassifierPresenter_Factory(
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.prefsProvider = prefsProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserClassifierPresenter get() {
    // The values are passed by position, in the same order as the UserClassifierPresenter
    // constructor parameters that newInstance calls.
    return newInstance(onboardingScreenInteractionsProvider.get(), userUISessionStorageProvider.get(), innerEventsTrackerProvider.get(), prefsProvider.get(), userDataRepositoryProvider.get());
  }

  public static UserClassifierPresenter_Factory create(
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserClassifierPresenter_Factory(onboardingScreenInteractionsProvider, userUISessionStorageProvider, innerEventsTrackerProvider, prefsProvider, userDataRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds the five values build a presenter without
   * a factory or providers. It adds no checks, so each argument reaches the constructor unchanged.
   */
  public static UserClassifierPresenter newInstance(
      OnboardingScreenInteractions onboardingScreenInteractions,
      UserUISessionStorage userUISessionStorage, InnerEventsTracker innerEventsTracker,
      Prefs prefs, UserDataRepository userDataRepository) {
    return new UserClassifierPresenter(onboardingScreenInteractions, userUISessionStorage, innerEventsTracker, prefs, userDataRepository);
  }
}
