/*
 * Supplies InnerStatIntervalManagerReal instances to the Dagger graph, wiring in the app features
 * helper; get resolves the helper from its provider and hands it to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InnerStatIntervalManagerReal_Factory implements Factory<InnerStatIntervalManagerReal> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public InnerStatIntervalManagerReal_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public InnerStatIntervalManagerReal get() {
    return newInstance(featuresHelperProvider.get());
  }

  public static InnerStatIntervalManagerReal_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new InnerStatIntervalManagerReal_Factory(featuresHelperProvider);
  }

  public static InnerStatIntervalManagerReal newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    // Takes a ready helper and touches no provider, so the object can be built without a Dagger
    // graph.
    return new InnerStatIntervalManagerReal(featuresHelper);
  }
}
