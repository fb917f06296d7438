/*
 * Supplies ContentViewedPositionController for the gallery by handing an experiments helper and a
 * deferred NewRealContentViewedPositionController to
 * NewGalleryModule.provideContentViewedPositionController. The helper is fetched eagerly on each
 * get(). The concrete controller stays behind a Lazy, so it is built only if the module's result
 * reads it. The value returned by the module is null-checked before it is returned.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideContentViewedPositionControllerFactory implements Factory<ContentViewedPositionController> {
  private final NewGalleryModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Concrete controller provider, never called here directly; get() wraps it with
   * DoubleCheck.lazy.
   */
  private final Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider;

  public NewGalleryModule_ProvideContentViewedPositionControllerFactory(NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.newRealContentViewedPositionControllerProvider = newRealContentViewedPositionControllerProvider;
  }

  @Override
  public ContentViewedPositionController get() {
    // The helper provider runs before the Lazy is created. Later, the Lazy's first get() triggers
    // the concrete provider once, and after that the same Lazy keeps returning that object.
    return provideContentViewedPositionController(module, experimentsHelperProvider.get(), DoubleCheck.lazy(newRealContentViewedPositionControllerProvider));
  }

  public static NewGalleryModule_ProvideContentViewedPositionControllerFactory create(
      NewGalleryModule module, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider) {
    return new NewGalleryModule_ProvideContentViewedPositionControllerFactory(module, experimentsHelperProvider, newRealContentViewedPositionControllerProvider);
  }

  public static ContentViewedPositionController provideContentViewedPositionController(
      NewGalleryModule instance, GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<NewRealContentViewedPositionController> newRealContentViewedPositionController) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewedPositionController(experimentsHelper, newRealContentViewedPositionController));
  }
}
