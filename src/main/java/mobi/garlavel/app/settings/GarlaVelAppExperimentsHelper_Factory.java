/*
 * Supplies GarlaVelAppExperimentsHelper, which needs no dependencies, so one shared factory
 * instance is enough. create() returns that instance from a lazily loaded holder, while get()
 * builds a new helper on each call.
 */
package mobi.garlavel.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelAppExperimentsHelper_Factory implements Factory<GarlaVelAppExperimentsHelper> {
  @Override
  public GarlaVelAppExperimentsHelper get() {
    return newInstance();
  }

  public static GarlaVelAppExperimentsHelper_Factory create() {
    return ExperimentsHelperFactoryHolder.INSTANCE;
  }

  public static GarlaVelAppExperimentsHelper newInstance() {
    return new GarlaVelAppExperimentsHelper();
  }

  /**
   * The JVM initialises this holder on the first call to create(), so INSTANCE is built once
   * without locking.
   */
  private static final class ExperimentsHelperFactoryHolder {
    private static final GarlaVelAppExperimentsHelper_Factory INSTANCE = new GarlaVelAppExperimentsHelper_Factory();
  }
}
