/*
 * Supplies the StudioEditingModePresenter bound under the TrimPresenter qualifier by delegating to
 * StudioEditingModule.provideStudioTrimPresenter. On each get() the Fragment and
 * StudioRestrictionsController are resolved right away, while the StudioTrimPresenter is passed as
 * a memoizing Lazy so the module controls when, or whether, it is created. The module's return
 * value is null-checked.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioTrimPresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

/**
 * The TrimPresenter qualifier separates this binding from the other presenter bindings returning
 * StudioEditingModePresenter; with no scope, every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.editing.di.TrimPresenter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioTrimPresenterFactory implements Factory<StudioEditingModePresenter> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioTrimPresenter> trimPresenterProvider;

  public StudioEditingModule_ProvideStudioTrimPresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioTrimPresenter> trimPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.trimPresenterProvider = trimPresenterProvider;
  }

  @Override
  public StudioEditingModePresenter get() {
    // A fresh Lazy is made per call; it reads trimPresenterProvider at most once and reuses that
    // instance, but the next get() starts with a new, empty Lazy.
    return provideStudioTrimPresenter(module, fragmentProvider.get(), restrictionsControllerProvider.get(), DoubleCheck.lazy(trimPresenterProvider));
  }

  // Stores the module and providers only; nothing is resolved until get().
  public static StudioEditingModule_ProvideStudioTrimPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioTrimPresenter> trimPresenterProvider) {
    return new StudioEditingModule_ProvideStudioTrimPresenterFactory(module, fragmentProvider, restrictionsControllerProvider, trimPresenterProvider);
  }

  public static StudioEditingModePresenter provideStudioTrimPresenter(StudioEditingModule instance,
      Fragment fragment, StudioRestrictionsController restrictionsController,
      Lazy<StudioTrimPresenter> trimPresenterLazy) {
    // Throws NullPointerException when provideStudioTrimPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioTrimPresenter(fragment, restrictionsController, trimPresenterLazy));
  }
}
