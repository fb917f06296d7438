/*
 * Supplies the StudioEditingModePresenter bound under the PausePresenter qualifier via
 * StudioEditingModule.provideStudioPausePresenter. Each get() resolves the Fragment and
 * StudioRestrictionsController eagerly and passes the StudioPausePresenter provider as a memoizing
 * Lazy, leaving it to the module to decide whether the pause presenter is ever created. The
 * returned value is null-checked.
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
import mobi.garlavel.studio.v2.editing.presenter.StudioPausePresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

/**
 * The PausePresenter qualifier makes this a separate key from the crop, mute and trim presenter
 * bindings; the empty scope means each get() produces whatever the module returns on a fresh call.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.editing.di.PausePresenter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioPausePresenterFactory implements Factory<StudioEditingModePresenter> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioPausePresenter> pausePresenterProvider;

  public StudioEditingModule_ProvideStudioPausePresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioPausePresenter> pausePresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.pausePresenterProvider = pausePresenterProvider;
  }

  @Override
  public StudioEditingModePresenter get() {
    // The Lazy made here calls pausePresenterProvider at most once and then returns that same
    // instance; because a new Lazy is made per get(), this caching does not carry over between
    // calls.
    return provideStudioPausePresenter(module, fragmentProvider.get(), restrictionsControllerProvider.get(), DoubleCheck.lazy(pausePresenterProvider));
  }

  // Keeps references to the module and providers only; no provider is invoked until get().
  public static StudioEditingModule_ProvideStudioPausePresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioPausePresenter> pausePresenterProvider) {
    return new StudioEditingModule_ProvideStudioPausePresenterFactory(module, fragmentProvider, restrictionsControllerProvider, pausePresenterProvider);
  }

  public static StudioEditingModePresenter provideStudioPausePresenter(StudioEditingModule instance,
      Fragment fragment, StudioRestrictionsController restrictionsController,
      Lazy<StudioPausePresenter> pausePresenterLazy) {
    // A null from provideStudioPausePresenter causes NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioPausePresenter(fragment, restrictionsController, pausePresenterLazy));
  }
}
