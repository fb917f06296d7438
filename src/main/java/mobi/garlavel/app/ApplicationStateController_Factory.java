/*
 * Supplies ApplicationStateController instances to Dagger. The controller has no dependencies, so
 * create hands out one shared factory, while every get constructs a new controller without caching
 * it.
 */
package mobi.garlavel.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationStateController_Factory implements Factory<ApplicationStateController> {
  @Override
  public ApplicationStateController get() {
    return newInstance();
  }

  public static ApplicationStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateController newInstance() {
    return new ApplicationStateController();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ApplicationStateController_Factory INSTANCE = new ApplicationStateController_Factory();
  }
}
