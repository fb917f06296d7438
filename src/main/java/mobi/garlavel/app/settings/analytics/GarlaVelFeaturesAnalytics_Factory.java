/*
 * Builds GarlaVelFeaturesAnalytics from the product params analytics facade, resolving its single
 * provider on each get(). The scope metadata is empty, so the binding is unscoped and each request
 * yields a separate analytics object.
 */
package mobi.garlavel.app.settings.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelFeaturesAnalytics_Factory implements Factory<GarlaVelFeaturesAnalytics> {
  private final Provider<ProductParamsAnalyticsFacade> productParamsProvider;

  public GarlaVelFeaturesAnalytics_Factory(
      Provider<ProductParamsAnalyticsFacade> productParamsProvider) {
    this.productParamsProvider = productParamsProvider;
  }

  @Override
  public GarlaVelFeaturesAnalytics get() {
    return newInstance(productParamsProvider.get());
  }

  public static GarlaVelFeaturesAnalytics_Factory create(
      Provider<ProductParamsAnalyticsFacade> productParamsProvider) {
    return new GarlaVelFeaturesAnalytics_Factory(productParamsProvider);
  }

  /**
   * Constructs the object directly from a resolved facade; get() delegates here after calling the
   * provider, so both paths end in the same constructor call.
   */
  public static GarlaVelFeaturesAnalytics newInstance(
      ProductParamsAnalyticsFacade productParamsAnalyticsFacade) {
    return new GarlaVelFeaturesAnalytics(productParamsAnalyticsFacade);
  }
}
