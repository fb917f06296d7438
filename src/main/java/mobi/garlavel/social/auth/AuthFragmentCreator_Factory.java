/*
 * Creates AuthFragmentCreator instances, which have no constructor arguments. The factory holds no
 * state, so create() always returns one shared factory. Each get() builds a new creator, and any
 * per-activity reuse that the ActivityScope metadata calls for is left to the component.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthFragmentCreator_Factory implements Factory<AuthFragmentCreator> {
  @Override
  public AuthFragmentCreator get() {
    return newInstance();
  }

  public static AuthFragmentCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthFragmentCreator newInstance() {
    return new AuthFragmentCreator();
  }

  /**
   * The JVM creates INSTANCE only when create() first reads it, and class initialization makes
   * that thread safe.
   */
  private static final class InstanceHolder {
    private static final AuthFragmentCreator_Factory INSTANCE = new AuthFragmentCreator_Factory();
  }
}
