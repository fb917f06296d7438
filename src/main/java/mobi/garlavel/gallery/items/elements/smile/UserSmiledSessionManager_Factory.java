/*
 * Creates UserSmiledSessionManager objects with no dependencies. The Singleton scope is recorded
 * only as metadata: get() builds a new manager on every call, so a single shared manager exists
 * only if the caller caches the result. create() returns the one factory kept by InstanceHolder,
 * which the JVM builds once, on first access.
 */
package mobi.garlavel.gallery.items.elements.smile;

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
public final class UserSmiledSessionManager_Factory implements Factory<UserSmiledSessionManager> {
  @Override
  public UserSmiledSessionManager get() {
    return newInstance();
  }

  public static UserSmiledSessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSmiledSessionManager newInstance() {
    return new UserSmiledSessionManager();
  }

  private static final class InstanceHolder {
    static final UserSmiledSessionManager_Factory INSTANCE = new UserSmiledSessionManager_Factory();
  }
}
