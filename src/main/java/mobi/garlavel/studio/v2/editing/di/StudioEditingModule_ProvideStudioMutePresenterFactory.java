/*
 * Supplies the StudioEditingModePresenter bound under the MutePresenter qualifier through
 * StudioEditingModule.provideStudioMutePresenter. On each get() the fragment and restrictions
 * controller are resolved immediately, whereas the StudioMutePresenter is offered only as a
 * memoizing Lazy, so it is created only if the module calls get() on it. A null result from the
 * module is rejected before it is returned.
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
import mobi.garlavel.studio.v2.editing.presenter.StudioMutePresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

/**
 * The qualifier keeps this binding apart from the other StudioEditingModePresenter bindings that
 * share the same return type; the empty scope means no instance is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.editing.di.MutePresenter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioMutePresenterFactory implements Factory<StudioEditingModePresenter> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioMutePresenter> mutePresenterProvider;

  public StudioEditingModule_ProvideStudioMutePresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioMutePresenter> mutePresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.mutePresenterProvider = mutePresenterProvider;
  }

  @Override
  public StudioEditingModePresenter get() {
    // Each call builds a new Lazy, so memoization lasts only for the presenter returned by this
    // call: two get() calls can lead to two separate StudioMutePresenter instances if both Lazies
    // are read.
    return provideStudioMutePresenter(module, fragmentProvider.get(), restrictionsControllerProvider.get(), DoubleCheck.lazy(mutePresenterProvider));
  }

  // Stores the module and the three providers without touching them; resolution is deferred until
  // get().
  public static StudioEditingModule_ProvideStudioMutePresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioMutePresenter> mutePresenterProvider) {
    return new StudioEditingModule_ProvideStudioMutePresenterFactory(module, fragmentProvider, restrictionsControllerProvider, mutePresenterProvider);
  }

  public static StudioEditingModePresenter provideStudioMutePresenter(StudioEditingModule instance,
      Fragment fragment, StudioRestrictionsController restrictionsController,
      Lazy<StudioMutePresenter> mutePresenterLazy) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioMutePresenter(fragment, restrictionsController, mutePresenterLazy));
  }
}
