/*
 * Provides the StudioEditingModePresenter bound under the @CaptionPresenter qualifier, which is
 * the same qualifier and type the fragment injector uses for studioCaptionPresenter. Each get()
 * fetches the fragment and the StudioRestrictionsController eagerly and passes the
 * StudioCaptionPresenter as a Lazy. That leaves the module's method to decide whether the caption
 * presenter is ever built.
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
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionPresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

/**
 * This qualifier separates the binding from the trim, pause and mute presenters that share its
 * return type.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.editing.di.CaptionPresenter")
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioCaptionPresenterFactory implements Factory<StudioEditingModePresenter> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioCaptionPresenter> captionPresenterProvider;

  public StudioEditingModule_ProvideStudioCaptionPresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioCaptionPresenter> captionPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.captionPresenterProvider = captionPresenterProvider;
  }

  /**
   * A new Lazy wrapper is made on each call, so captionPresenterProvider is called at most once
   * for each mode presenter returned.
   */
  @Override
  public StudioEditingModePresenter get() {
    return provideStudioCaptionPresenter(module, fragmentProvider.get(), restrictionsControllerProvider.get(), DoubleCheck.lazy(captionPresenterProvider));
  }

  public static StudioEditingModule_ProvideStudioCaptionPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioCaptionPresenter> captionPresenterProvider) {
    return new StudioEditingModule_ProvideStudioCaptionPresenterFactory(module, fragmentProvider, restrictionsControllerProvider, captionPresenterProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException
   * instead of returning it.
   */
  public static StudioEditingModePresenter provideStudioCaptionPresenter(StudioEditingModule instance,
      Fragment fragment, StudioRestrictionsController restrictionsController,
      Lazy<StudioCaptionPresenter> captionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCaptionPresenter(fragment, restrictionsController, captionPresenter));
  }
}
