/*
 * Dagger factory that makes a new UserMerger on every get() call, since UserMerger has no
 * dependencies. create() always returns one shared factory object.
 */
package mobi.garlavel.data.user.mergers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMerger_Factory implements Factory<UserMerger> {
  @Override
  public UserMerger get() {
    return newInstance();
  }

  public static UserMerger_Factory create() {
    return UserMergerHolder.INSTANCE;
  }

  public static UserMerger newInstance() {
    return new UserMerger();
  }

  // Holder idiom: the JVM builds INSTANCE on the first create() call, and class initialisation
  // makes that thread-safe.
  private static final class UserMergerHolder {
    private static final UserMerger_Factory INSTANCE = new UserMerger_Factory();
  }
}
