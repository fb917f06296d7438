/*
 * Creates AuthLifecycleObserverFactory instances, which have no constructor arguments. The scope
 * metadata is empty, so the binding is unscoped and each get() returns a new object. create()
 * always returns the single shared factory.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthLifecycleObserverFactory_Factory implements Factory<AuthLifecycleObserverFactory> {
  @Override
  public AuthLifecycleObserverFactory get() {
    return newInstance();
  }

  public static AuthLifecycleObserverFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLifecycleObserverFactory newInstance() {
    return new AuthLifecycleObserverFactory();
  }

  /**
   * The JVM builds INSTANCE when the holder class is first used and gives every caller the same
   * object.
   */
  private static final class InstanceHolder {
    private static final AuthLifecycleObserverFactory_Factory INSTANCE = new AuthLifecycleObserverFactory_Factory();
  }
}
