/*
 * Dagger factory that builds an AntispamCriterion from a GarlaVelAppFeaturesHelper. get() asks the
 * provider for a helper on each call and always constructs a new criterion. create wraps a
 * provider, and newInstance builds a criterion straight from a helper.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AntispamCriterion_Factory implements Factory<AntispamCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AntispamCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AntispamCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static AntispamCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AntispamCriterion_Factory(helperProvider);
  }

  public static AntispamCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new AntispamCriterion(helper);
  }
}
