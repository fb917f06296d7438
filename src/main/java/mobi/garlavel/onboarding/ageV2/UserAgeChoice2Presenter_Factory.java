/*
 * Creates UserAgeChoice2Presenter objects for Dagger from six dependencies: screen interactions,
 * onboarding user data, event tracking, the version manager, Prefs and the store safe-mode
 * criterion. The constructor or create() stores the six providers, and each get() resolves them
 * and passes the values to newInstance, which calls the presenter constructor. Unlike the first
 * age presenter, this one takes a VersionManager and has no snack helper or keyboard controller.
 */
package mobi.garlavel.onboarding.ageV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.onboarding.user.OnboardingUserDataManager;

/**
 * No scope is recorded and get() keeps no reference, so every request returns a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoice2Presenter_Factory implements Factory<UserAgeChoice2Presenter> {
  /**
   * Only get() reads these fields, so creating the factory fetches no dependency.
   */
  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  @Override
  public UserAgeChoice2Presenter get() {
    // Providers are resolved in parameter order, screen interactions first and safe-mode criterion
    // last. If one throws, no presenter is built.
    return newInstance(onboardingScreenInteractionsProvider.get(), onboardingUserDataManagerProvider.get(), innerEventsTrackerProvider.get(), versionManagerProvider.get(), prefsProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public UserAgeChoice2Presenter_Factory(
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<VersionManager> versionManagerProvider, Provider<Prefs> prefsProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.onboardingUserDataManagerProvider = onboardingUserDataManagerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  /**
   * Equivalent to the constructor. The argument order must match the one newInstance and the
   * presenter constructor use.
   */
  public static UserAgeChoice2Presenter_Factory create(
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<VersionManager> versionManagerProvider, Provider<Prefs> prefsProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new UserAgeChoice2Presenter_Factory(onboardingScreenInteractionsProvider, onboardingUserDataManagerProvider, innerEventsTrackerProvider, versionManagerProvider, prefsProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Lets callers build the presenter without providers. The six parameter types all differ, so
   * passing values in the wrong order is a compile error.
   */
  public static UserAgeChoice2Presenter newInstance(
      OnboardingScreenInteractions onboardingScreenInteractions,
      OnboardingUserDataManager onboardingUserDataManager, InnerEventsTracker innerEventsTracker,
      VersionManager versionManager, Prefs prefs, StoreSafeModeCriterion storeSafeModeCriterion) {
    return new UserAgeChoice2Presenter(onboardingScreenInteractions, onboardingUserDataManager, innerEventsTracker, versionManager, prefs, storeSafeModeCriterion);
  }
}
