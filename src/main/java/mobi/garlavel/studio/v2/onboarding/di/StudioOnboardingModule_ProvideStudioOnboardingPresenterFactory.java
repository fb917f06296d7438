/*
 * Produces the Presenter qualified as OnboardingPresenter by delegating to
 * StudioOnboardingModule.provideStudioOnboardingPresenter. get() resolves the criterion eagerly
 * but passes the real and fake presenters as lazy handles, so the module method decides which one,
 * if any, is actually built. The module's result is checked for null before it is returned.
 */
package mobi.garlavel.studio.v2.onboarding.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter")
@DaggerGenerated
public final class StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory implements Factory<Presenter> {
  /**
   * Held directly rather than through a provider, because the provides method is an instance
   * method on it.
   */
  private final StudioOnboardingModule module;

  private final Provider<StudioOnboardingCriterion> criterionProvider;

  private final Provider<StudioOnboardingPresenter> presenterProvider;

  private final Provider<FakePresenter> fakePresenterProvider;

  public StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory(
      StudioOnboardingModule module, Provider<StudioOnboardingCriterion> criterionProvider,
      Provider<StudioOnboardingPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
    this.fakePresenterProvider = fakePresenterProvider;
  }

  @Override
  public Presenter get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once, on the first call
    // to Lazy.get(), and the result is cached. A presenter that is never asked for is never
    // constructed.
    return provideStudioOnboardingPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(fakePresenterProvider));
  }

  public static StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory create(
      StudioOnboardingModule module, Provider<StudioOnboardingCriterion> criterionProvider,
      Provider<StudioOnboardingPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    return new StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory(module, criterionProvider, presenterProvider, fakePresenterProvider);
  }

  public static Presenter provideStudioOnboardingPresenter(StudioOnboardingModule instance,
      StudioOnboardingCriterion criterion, Lazy<StudioOnboardingPresenter> presenter,
      Lazy<FakePresenter> fakePresenter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioOnboardingPresenter(criterion, presenter, fakePresenter));
  }
}
