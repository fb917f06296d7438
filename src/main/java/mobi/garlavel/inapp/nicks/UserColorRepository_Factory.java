/*
 * Creates UserColorRepository through its no-argument constructor, so the factory holds no state,
 * and create always returns one shared factory.
 */
package mobi.garlavel.inapp.nicks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserColorRepository_Factory implements Factory<UserColorRepository> {
  @Override
  public UserColorRepository get() {
    // Each call builds a new repository; any reuse under ActivityScope is handled by the
    // component.
    return newInstance();
  }

  public static UserColorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserColorRepository newInstance() {
    return new UserColorRepository();
  }

  // The JVM initializes this holder only once, on first use of INSTANCE, which creates the shared
  // factory lazily.
  private static final class InstanceHolder {
    private static final UserColorRepository_Factory INSTANCE = new UserColorRepository_Factory();
  }
}
