/*
 * Supplies the StudioBoundariesModePresenter bound under the CropPresenter qualifier by delegating
 * to StudioEditingModule.provideStudioCropPresenter. Each get() resolves a Fragment and a
 * StudioRestrictionsController from their providers and hands the module a memoizing Lazy over the
 * StudioCropPresenter provider, so the module decides whether and when a crop presenter is built.
 * The module's result is checked for null before it is returned.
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

import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropPresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

/**
 * No scope value is recorded, so the binding is unscoped and every get() runs the module method
 * again; the qualifier string ties this factory to the CropPresenter-qualified key rather than the
 * bare presenter type.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.studio.v2.editing.di.CropPresenter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioCropPresenterFactory implements Factory<StudioBoundariesModePresenter> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioCropPresenter> cropPresenterProvider;

  public StudioEditingModule_ProvideStudioCropPresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioCropPresenter> cropPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.cropPresenterProvider = cropPresenterProvider;
  }

  @Override
  public StudioBoundariesModePresenter get() {
    // DoubleCheck.lazy makes a fresh Lazy on every get(); that Lazy calls cropPresenterProvider at
    // most once, on its own first get(), while the fragment and restrictions controller are
    // fetched eagerly here.
    return provideStudioCropPresenter(module, fragmentProvider.get(), restrictionsControllerProvider.get(), DoubleCheck.lazy(cropPresenterProvider));
  }

  // Does the same as the constructor: it only stores the module and providers, and nothing is
  // resolved until get() is called.
  public static StudioEditingModule_ProvideStudioCropPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioCropPresenter> cropPresenterProvider) {
    return new StudioEditingModule_ProvideStudioCropPresenterFactory(module, fragmentProvider, restrictionsControllerProvider, cropPresenterProvider);
  }

  public static StudioBoundariesModePresenter provideStudioCropPresenter(StudioEditingModule instance,
      Fragment fragment, StudioRestrictionsController restrictionsController,
      Lazy<StudioCropPresenter> cropPresenterLazy) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCropPresenter(fragment, restrictionsController, cropPresenterLazy));
  }
}
