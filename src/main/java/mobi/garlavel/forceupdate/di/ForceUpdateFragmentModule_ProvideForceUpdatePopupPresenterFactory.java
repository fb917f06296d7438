/*
 * Builds the force-update popup Presenter for a fragment by delegating to
 * ForceUpdateFragmentModule.provideForceUpdatePopupPresenter. get() resolves the Fragment and
 * ForceUpdatePopupCriterion right away. It passes NewForceUpdatePopupPresenter and FakePresenter
 * as Lazy wrappers, so neither presenter is constructed unless the module calls get() on it. The
 * module's result is null-checked before it is returned.
 */
package mobi.garlavel.forceupdate.di;

import androidx.fragment.app.Fragment;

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
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;
import mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter;

/**
 * The scope and qualifier strings record that this binding is fragment-scoped and is the Presenter
 * marked with ForceUpdatePresenter. This class holds no cache of its own and builds a new result
 * on every get(), so any reuse under that scope happens where this factory is called.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("mobi.garlavel.forceupdate.di.ForceUpdatePresenter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory implements Factory<Presenter> {
  private final ForceUpdateFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ForceUpdatePopupCriterion> criterionProvider;

  private final Provider<NewForceUpdatePopupPresenter> newPresenterProvider;

  private final Provider<FakePresenter> fakePresenterProvider;

  public ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory(
      ForceUpdateFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupCriterion> criterionProvider,
      Provider<NewForceUpdatePopupPresenter> newPresenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
    this.newPresenterProvider = newPresenterProvider;
    this.fakePresenterProvider = fakePresenterProvider;
  }

  @Override
  public Presenter get() {
    // A fresh pair of DoubleCheck lazies is made on each call, so each one memoizes its presenter
    // only for the Presenter produced by this call, not across calls.
    return provideForceUpdatePopupPresenter(module, fragmentProvider.get(), criterionProvider.get(), DoubleCheck.lazy(newPresenterProvider), DoubleCheck.lazy(fakePresenterProvider));
  }

  public static ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory create(
      ForceUpdateFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupCriterion> criterionProvider,
      Provider<NewForceUpdatePopupPresenter> newPresenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    return new ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory(module, fragmentProvider, criterionProvider, newPresenterProvider, fakePresenterProvider);
  }

  public static Presenter provideForceUpdatePopupPresenter(ForceUpdateFragmentModule instance,
      Fragment fragment, ForceUpdatePopupCriterion criterion,
      Lazy<NewForceUpdatePopupPresenter> newPresenter, Lazy<FakePresenter> fakePresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null Presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpdatePopupPresenter(fragment, criterion, newPresenter, fakePresenter));
  }
}
