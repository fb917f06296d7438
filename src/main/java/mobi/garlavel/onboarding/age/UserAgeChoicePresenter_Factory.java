/*
 * Creates UserAgeChoicePresenter objects for Dagger from seven dependencies: event tracking,
 * screen interactions, snack messages, Prefs, onboarding user data, the keyboard and a store
 * safe-mode criterion. Providers are handed in once through the constructor or create(). Every
 * get() resolves all seven and forwards them to newInstance, which calls the presenter constructor
 * in the same argument order.
 */
package mobi.garlavel.onboarding.age;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.onboarding.user.OnboardingUserDataManager;
import mobi.garlavel.util.SnackHelper;

/**
 * No scope is recorded and get() caches nothing, so each request yields a new presenter. Its
 * dependencies may still be shared, depending on how each provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoicePresenter_Factory implements Factory<UserAgeChoicePresenter> {
  /**
   * Each field holds a provider rather than a value, so building the factory resolves nothing;
   * dependencies are fetched only when get() runs.
   */
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  @Override
  public UserAgeChoicePresenter get() {
    // Values are fetched left to right in the presenter's parameter order, tracker first and
    // safe-mode criterion last. If any provider throws, the presenter is never built and the
    // values already fetched go unused.
    return newInstance(innerEventsTrackerProvider.get(), onboardingScreenInteractionsProvider.get(), snackHelperProvider.get(), prefsProvider.get(), onboardingUserDataManagerProvider.get(), keyboardControllerProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public UserAgeChoicePresenter_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<Prefs> prefsProvider,
      Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.prefsProvider = prefsProvider;
    this.onboardingUserDataManagerProvider = onboardingUserDataManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  /**
   * Works the same as calling the constructor. The seven providers must be passed in this exact
   * order, which mirrors newInstance and the presenter constructor.
   */
  public static UserAgeChoicePresenter_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<Prefs> prefsProvider,
      Provider<OnboardingUserDataManager> onboardingUserDataManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new UserAgeChoicePresenter_Factory(innerEventsTrackerProvider, onboardingScreenInteractionsProvider, snackHelperProvider, prefsProvider, onboardingUserDataManagerProvider, keyboardControllerProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Usable without Dagger when all seven values are at hand. Every parameter has a distinct type,
   * so a reordered argument list fails to compile rather than mixing up dependencies.
   */
  public static UserAgeChoicePresenter newInstance(InnerEventsTracker innerEventsTracker,
      OnboardingScreenInteractions onboardingScreenInteractions, SnackHelper snackHelper,
      Prefs prefs, OnboardingUserDataManager onboardingUserDataManager,
      KeyboardController keyboardController, StoreSafeModeCriterion storeSafeModeCriterion) {
    return new UserAgeChoicePresenter(innerEventsTracker, onboardingScreenInteractions, snackHelper, prefs, onboardingUserDataManager, keyboardController, storeSafeModeCriterion);
  }
}
