/*
 * Follows the same pattern for GarlaVelAppFeaturesHelper: there are no dependencies, create()
 * hands out a single shared factory, and every get() or newInstance() call returns a new helper.
 */
package mobi.garlavel.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelAppFeaturesHelper_Factory implements Factory<GarlaVelAppFeaturesHelper> {
  @Override
  public GarlaVelAppFeaturesHelper get() {
    return newInstance();
  }

  public static GarlaVelAppFeaturesHelper_Factory create() {
    return FeaturesHelperFactoryHolder.INSTANCE;
  }

  public static GarlaVelAppFeaturesHelper newInstance() {
    return new GarlaVelAppFeaturesHelper();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and class
   * initialisation runs only once even when the first calls are concurrent.
   */
  private static final class FeaturesHelperFactoryHolder {
    private static final GarlaVelAppFeaturesHelper_Factory INSTANCE = new GarlaVelAppFeaturesHelper_Factory();
  }
}
