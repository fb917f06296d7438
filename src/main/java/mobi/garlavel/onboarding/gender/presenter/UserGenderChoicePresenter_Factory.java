/*
 * Assembles UserGenderChoicePresenter for Dagger from eight dependencies, each held as a Provider.
 * The constructor, or create(), stores the providers. get() then resolves all eight and passes
 * them positionally to newInstance(), which calls the presenter constructor. One dependency is
 * another presenter, TypedGenderChoicePresenter, so this presenter is composed around a second
 * presenter rather than standing alone. It also takes a closable flag and a store safe-mode
 * criterion.
 */
package mobi.garlavel.onboarding.gender.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.onboarding.user.OnboardingUserDataManager;

/**
 * FragmentScope and the GenderClosableCriterion qualifier are recorded here only as annotation
 * metadata. This factory neither caches instances nor applies the qualifier, so both are handled
 * by whatever binds it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("mobi.garlavel.onboarding.gender.di.GenderClosableCriterion")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGenderChoicePresenter_Factory implements Factory<UserGenderChoicePresenter> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<OnboardingScreenInteractions> screenInteractionsProvider;

  private final Provider<OnboardingUserDataManager> userDataManagerProvider;

  private final Provider<GenderChoiceInteractions> interactionsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TypedGenderChoicePresenter> presenterProvider;

  // This is a boxed Boolean because Provider needs an object type. get() auto-unboxes it into the
  // primitive closable parameter of newInstance, so a null from this provider throws a
  // NullPointerException before the presenter is built.
  private final Provider<Boolean> closableProvider;

  private final Provider<StoreSafeModeCriterion> criterionProvider;

  public UserGenderChoicePresenter_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<OnboardingUserDataManager> userDataManagerProvider,
      Provider<GenderChoiceInteractions> interactionsProvider, Provider<Prefs> prefsProvider,
      Provider<TypedGenderChoicePresenter> presenterProvider, Provider<Boolean> closableProvider,
      Provider<StoreSafeModeCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.screenInteractionsProvider = screenInteractionsProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.interactionsProvider = interactionsProvider;
    this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
    this.closableProvider = closableProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserGenderChoicePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one of them throws, the later ones are never called and no
    // presenter is created.
    return newInstance(trackerProvider.get(), screenInteractionsProvider.get(), userDataManagerProvider.get(), interactionsProvider.get(), prefsProvider.get(), presenterProvider.get(), closableProvider.get(), criterionProvider.get());
  }

  public static UserGenderChoicePresenter_Factory create(
      Provider<InnerEventsTracker> trackerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<OnboardingUserDataManager> userDataManagerProvider,
      Provider<GenderChoiceInteractions> interactionsProvider, Provider<Prefs> prefsProvider,
      Provider<TypedGenderChoicePresenter> presenterProvider, Provider<Boolean> closableProvider,
      Provider<StoreSafeModeCriterion> criterionProvider) {
    return new UserGenderChoicePresenter_Factory(trackerProvider, screenInteractionsProvider, userDataManagerProvider, interactionsProvider, prefsProvider, presenterProvider, closableProvider, criterionProvider);
  }

  // Static, so code that already holds resolved values can build the presenter without any
  // Provider. Its parameter order mirrors the presenter constructor. Adding or reordering a
  // dependency means changing the field, the constructor, create(), get() and this method
  // together.
  public static UserGenderChoicePresenter newInstance(InnerEventsTracker tracker,
      OnboardingScreenInteractions screenInteractions,
      OnboardingUserDataManager userDataManager, GenderChoiceInteractions interactions,
      Prefs prefs, TypedGenderChoicePresenter presenter, boolean closable,
      StoreSafeModeCriterion criterion) {
    return new UserGenderChoicePresenter(tracker, screenInteractions, userDataManager, interactions, prefs, presenter, closable, criterion);
  }
}
