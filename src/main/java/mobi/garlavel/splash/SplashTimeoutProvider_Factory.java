/*
 * Builds SplashTimeoutProvider objects for Dagger from a GarlaVelAppFeaturesHelper. get() resolves
 * the helper through its provider on each call and hands it to newInstance, which runs the
 * constructor.
 */
package mobi.garlavel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * The empty scope metadata records that this binding is unscoped, and get() constructs a fresh
 * SplashTimeoutProvider each time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashTimeoutProvider_Factory implements Factory<SplashTimeoutProvider> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  @Override
  public SplashTimeoutProvider get() {
    return newInstance(featuresHelperProvider.get());
  }

  public SplashTimeoutProvider_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  public static SplashTimeoutProvider_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new SplashTimeoutProvider_Factory(featuresHelperProvider);
  }

  public static SplashTimeoutProvider newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new SplashTimeoutProvider(featuresHelper);
  }
}
