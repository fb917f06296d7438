/*
 * Supplies UserUISessionStorage objects that take no arguments. It shares one factory through a
 * holder class. The Singleton scope noted on the class is not enforced here, because every get
 * returns a newly constructed storage.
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
public final class UserUISessionStorage_Factory implements Factory<UserUISessionStorage> {
  @Override
  public UserUISessionStorage get() {
    // Returns a new storage each time. Reusing one instance is left to whoever holds the result.
    return newInstance();
  }

  public static UserUISessionStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUISessionStorage newInstance() {
    return new UserUISessionStorage();
  }

  // Built once, on the first call to create.
  private static final class InstanceHolder {
    static final UserUISessionStorage_Factory INSTANCE = new UserUISessionStorage_Factory();
  }
}
