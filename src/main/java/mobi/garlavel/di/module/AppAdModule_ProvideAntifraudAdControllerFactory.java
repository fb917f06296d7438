/*
 * Supplies a ProtectiveAdController by passing the held AppAdModule a lazily resolved
 * ProtectiveAdControllerImpl and an eagerly resolved experiments helper. Because the
 * implementation arrives as a Lazy, the module method decides whether to read it, and the
 * implementation provider is not called unless that Lazy is read.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.ProtectiveAdController;
import mobi.garlavel.ads.antifraud.ProtectiveAdControllerImpl;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_ProvideAntifraudAdControllerFactory implements Factory<ProtectiveAdController> {
  private final AppAdModule module;

  private final Provider<ProtectiveAdControllerImpl> protectiveAdControllerImplProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppAdModule_ProvideAntifraudAdControllerFactory(AppAdModule module,
      Provider<ProtectiveAdControllerImpl> protectiveAdControllerImplProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.protectiveAdControllerImplProvider = protectiveAdControllerImplProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  // DoubleCheck.lazy wraps the provider so that the first Lazy.get call invokes it once and later
  // reads return the same cached object. The experiments helper, by contrast, is resolved right
  // away on each get call.
  @Override
  public ProtectiveAdController get() {
    return provideAntifraudAdController(module, DoubleCheck.lazy(protectiveAdControllerImplProvider), experimentsHelperProvider.get());
  }

  public static AppAdModule_ProvideAntifraudAdControllerFactory create(AppAdModule module,
      Provider<ProtectiveAdControllerImpl> protectiveAdControllerImplProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppAdModule_ProvideAntifraudAdControllerFactory(module, protectiveAdControllerImplProvider, experimentsHelperProvider);
  }

  // Takes an already built Lazy, so a caller can share one Lazy across calls. A null module result
  // makes checkNotNullFromProvides throw a NullPointerException.
  public static ProtectiveAdController provideAntifraudAdController(AppAdModule instance,
      Lazy<ProtectiveAdControllerImpl> protectiveAdControllerImpl,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAntifraudAdController(protectiveAdControllerImpl, experimentsHelper));
  }
}
