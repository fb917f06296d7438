/*
 * Supplies ContentViewedTimeManager by passing an experiments helper and a lazily built
 * RealContentViewedTimeManager to NewGalleryModule.provideContentViewedTimeController. The helper
 * is resolved on every get(). The real manager is built only when the module's result first calls
 * get() on the Lazy.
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
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.analytics.RealContentViewedTimeManager;

/**
 * ScopeMetadata carries no scope here, unlike the GalleryScope factories beside it. Nothing in
 * this class caches either, so each get() yields whatever the module returns on a fresh call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGalleryModule_ProvideContentViewedTimeControllerFactory implements Factory<ContentViewedTimeManager> {
  private final NewGalleryModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider;

  public NewGalleryModule_ProvideContentViewedTimeControllerFactory(NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.realContentViewedTimeManagerProvider = realContentViewedTimeManagerProvider;
  }

  @Override
  public ContentViewedTimeManager get() {
    // A new Lazy is made per get(), so two managers obtained from this factory never share a
    // cached RealContentViewedTimeManager through it.
    return provideContentViewedTimeController(module, experimentsHelperProvider.get(), DoubleCheck.lazy(realContentViewedTimeManagerProvider));
  }

  public static NewGalleryModule_ProvideContentViewedTimeControllerFactory create(
      NewGalleryModule module, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider) {
    return new NewGalleryModule_ProvideContentViewedTimeControllerFactory(module, experimentsHelperProvider, realContentViewedTimeManagerProvider);
  }

  public static ContentViewedTimeManager provideContentViewedTimeController(NewGalleryModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<RealContentViewedTimeManager> realContentViewedTimeManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewedTimeController(experimentsHelper, realContentViewedTimeManager));
  }
}
