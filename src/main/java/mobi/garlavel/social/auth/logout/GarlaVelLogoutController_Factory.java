/*
 * Creates GarlaVelLogoutController objects, which need no dependencies, so one shared factory
 * object serves all callers of create.
 */
package mobi.garlavel.social.auth.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelLogoutController_Factory implements Factory<GarlaVelLogoutController> {
  @Override
  public GarlaVelLogoutController get() {
    // Returns a new controller on each call. The activity scope above is recorded as metadata and
    // is not enforced by this method.
    return newInstance();
  }

  public static GarlaVelLogoutController_Factory create() {
    // The JVM loads InstanceHolder only on the first call to create. This gives a single factory
    // that is made lazily and thread-safely without locking.
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelLogoutController newInstance() {
    return new GarlaVelLogoutController();
  }

  private static final class InstanceHolder {
    private static final GarlaVelLogoutController_Factory INSTANCE = new GarlaVelLogoutController_Factory();
  }
}
