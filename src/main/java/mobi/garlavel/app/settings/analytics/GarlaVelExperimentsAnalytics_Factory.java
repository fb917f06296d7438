/*
 * Produces GarlaVelExperimentsAnalytics from an unknown A/B experiments manager, the product
 * params analytics facade and the experiments helper. get() resolves the three providers in that
 * order and forwards them to newInstance, which calls the constructor directly. The Reusable scope
 * in the metadata lets the container reuse an instance but does not promise a single one; this
 * factory returns a new object each time.
 */
package mobi.garlavel.app.settings.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelExperimentsAnalytics_Factory implements Factory<GarlaVelExperimentsAnalytics> {
  private final Provider<UnknownABExperimentsManager> unknownManagerProvider;

  private final Provider<ProductParamsAnalyticsFacade> productParamsProvider;

  /**
   * The experiments helper's own factory records a Singleton scope, so analytics objects may all
   * share one helper if the container caches it.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public GarlaVelExperimentsAnalytics_Factory(
      Provider<UnknownABExperimentsManager> unknownManagerProvider,
      Provider<ProductParamsAnalyticsFacade> productParamsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.unknownManagerProvider = unknownManagerProvider;
    this.productParamsProvider = productParamsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public GarlaVelExperimentsAnalytics get() {
    // Dependencies are resolved on each call, so a provider that fails shows up here rather than
    // when the factory is created.
    return newInstance(unknownManagerProvider.get(), productParamsProvider.get(), experimentsHelperProvider.get());
  }

  public static GarlaVelExperimentsAnalytics_Factory create(
      Provider<UnknownABExperimentsManager> unknownManagerProvider,
      Provider<ProductParamsAnalyticsFacade> productParamsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new GarlaVelExperimentsAnalytics_Factory(unknownManagerProvider, productParamsProvider, experimentsHelperProvider);
  }

  public static GarlaVelExperimentsAnalytics newInstance(
      UnknownABExperimentsManager unknownManager, ProductParamsAnalyticsFacade productParams,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new GarlaVelExperimentsAnalytics(unknownManager, productParams, experimentsHelper);
  }
}
