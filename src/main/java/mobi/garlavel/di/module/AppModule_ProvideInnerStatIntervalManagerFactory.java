/*
 * Produces the InnerStatIntervalManager interface from AppModule, giving the module a Lazy handle
 * to the real implementation together with the features helper. get() wraps the
 * InnerStatIntervalManagerReal Provider in DoubleCheck.lazy, so the real manager is created only
 * if something calls get() on that Lazy, and then at most once per Lazy. The features helper, by
 * contrast, is resolved immediately.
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

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * No scope is recorded, so nothing here holds on to a previous result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideInnerStatIntervalManagerFactory implements Factory<InnerStatIntervalManager> {
  private final AppModule module;

  private final Provider<InnerStatIntervalManagerReal> innerStatIntervalManagerRealProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public AppModule_ProvideInnerStatIntervalManagerFactory(AppModule module,
      Provider<InnerStatIntervalManagerReal> innerStatIntervalManagerRealProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.innerStatIntervalManagerRealProvider = innerStatIntervalManagerRealProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public InnerStatIntervalManager get() {
    // A new Lazy is made on every call, so two results of this factory do not share a cached
    // InnerStatIntervalManagerReal unless its Provider caches on its own.
    return provideInnerStatIntervalManager(module, DoubleCheck.lazy(innerStatIntervalManagerRealProvider), featuresHelperProvider.get());
  }

  public static AppModule_ProvideInnerStatIntervalManagerFactory create(AppModule module,
      Provider<InnerStatIntervalManagerReal> innerStatIntervalManagerRealProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new AppModule_ProvideInnerStatIntervalManagerFactory(module, innerStatIntervalManagerRealProvider, featuresHelperProvider);
  }

  public static InnerStatIntervalManager provideInnerStatIntervalManager(AppModule instance,
      Lazy<InnerStatIntervalManagerReal> innerStatIntervalManagerReal,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInnerStatIntervalManager(innerStatIntervalManagerReal, featuresHelper));
  }
}
