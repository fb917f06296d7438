/*
 * Builds FacebookAuthCriterion objects, handing each one the GarlaVelAppFeaturesHelper it depends
 * on. The helper is taken from its provider at each get(), not when the factory is made, so
 * create() can be called before the helper itself is available.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookAuthCriterion_Factory implements Factory<FacebookAuthCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public FacebookAuthCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public FacebookAuthCriterion get() {
    // Every call constructs a new criterion; nothing in this class caches it, so reuse depends on
    // whatever wraps this factory.
    return newInstance(featuresHelperProvider.get());
  }

  public static FacebookAuthCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new FacebookAuthCriterion_Factory(featuresHelperProvider);
  }

  public static FacebookAuthCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new FacebookAuthCriterion(featuresHelper);
  }
}
