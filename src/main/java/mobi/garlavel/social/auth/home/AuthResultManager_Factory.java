/*
 * Supplies AuthResultManager, which takes no dependencies, so the factory holds no state and
 * create() hands every caller one shared factory object. Both get() and newInstance build a new
 * manager on each call; the Singleton scope in the metadata is not enforced by this class.
 */
package mobi.garlavel.social.auth.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthResultManager_Factory implements Factory<AuthResultManager> {
  @Override
  public AuthResultManager get() {
    return newInstance();
  }

  public static AuthResultManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResultManager newInstance() {
    return new AuthResultManager();
  }

  // The holder class delays creating the shared factory until create() first reads INSTANCE. JVM
  // class initialisation makes that single creation thread-safe without locking.
  private static final class InstanceHolder {
    private static final AuthResultManager_Factory INSTANCE = new AuthResultManager_Factory();
  }
}
