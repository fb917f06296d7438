/*
 * Supplies UserUISessionDataManager objects with no constructor arguments. The class is recorded
 * with Singleton scope, yet get constructs a new manager on every call. Keeping a single manager
 * therefore depends on the caller holding the result rather than on this factory.
 */
package mobi.garlavel.terms.model;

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
public final class UserUISessionDataManager_Factory implements Factory<UserUISessionDataManager> {
  @Override
  public UserUISessionDataManager get() {
    // Each call ends in a constructor call. This class never caches or returns a previous manager.
    return newInstance();
  }

  public static UserUISessionDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUISessionDataManager newInstance() {
    return new UserUISessionDataManager();
  }

  // Gives create one lazily built factory, initialized once by the JVM.
  private static final class InstanceHolder {
    static final UserUISessionDataManager_Factory INSTANCE = new UserUISessionDataManager_Factory();
  }
}
