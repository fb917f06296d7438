/*
 * Produces a TypedGenderChoicePresenter by calling
 * GenderOnboardingModule.provideTypedGenderChoicePresenter with a criterion and a lazily created
 * SimpleGenderChoicePresenter. get() resolves the criterion at once but wraps the presenter
 * provider in DoubleCheck.lazy, so the simple presenter is built only if the module's code asks
 * for it. The module's result passes through a null check before it is returned.
 */
package mobi.garlavel.onboarding.gender.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion;
import mobi.garlavel.onboarding.gender.presenter.SimpleGenderChoicePresenter;
import mobi.garlavel.onboarding.gender.presenter.TypedGenderChoicePresenter;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GenderOnboardingModule_ProvideTypedGenderChoicePresenterFactory implements Factory<TypedGenderChoicePresenter> {
  private final GenderOnboardingModule module;

  private final Provider<UserGenderChoiceOnboardingCriterion> criterionProvider;

  private final Provider<SimpleGenderChoicePresenter> simpleGenderChoicePresenterProvider;

  public GenderOnboardingModule_ProvideTypedGenderChoicePresenterFactory(
      GenderOnboardingModule module, Provider<UserGenderChoiceOnboardingCriterion> criterionProvider,
      Provider<SimpleGenderChoicePresenter> simpleGenderChoicePresenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.simpleGenderChoicePresenterProvider = simpleGenderChoicePresenterProvider;
  }

  @Override
  public TypedGenderChoicePresenter get() {
    // DoubleCheck.lazy memoizes its result: the first Lazy.get() calls the provider, and later
    // calls return that same presenter. Because a new Lazy is made on every factory get(), the
    // memo lasts only for that one call.
    return provideTypedGenderChoicePresenter(module, criterionProvider.get(), DoubleCheck.lazy(simpleGenderChoicePresenterProvider));
  }

  public static GenderOnboardingModule_ProvideTypedGenderChoicePresenterFactory create(
      GenderOnboardingModule module, Provider<UserGenderChoiceOnboardingCriterion> criterionProvider,
      Provider<SimpleGenderChoicePresenter> simpleGenderChoicePresenterProvider) {
    return new GenderOnboardingModule_ProvideTypedGenderChoicePresenterFactory(module, criterionProvider, simpleGenderChoicePresenterProvider);
  }

  public static TypedGenderChoicePresenter provideTypedGenderChoicePresenter(
      GenderOnboardingModule instance, UserGenderChoiceOnboardingCriterion criterion,
      Lazy<SimpleGenderChoicePresenter> initialPresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTypedGenderChoicePresenter(criterion, initialPresenter));
  }
}
