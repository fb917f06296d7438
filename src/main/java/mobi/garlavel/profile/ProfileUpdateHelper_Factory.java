/*
 * Factory for ProfileUpdateHelper. get() and newInstance() build a new helper on every call, while
 * create() returns one shared factory held in a nested holder class.
 */
package mobi.garlavel.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileUpdateHelper_Factory implements Factory<ProfileUpdateHelper> {
  @Override
  public ProfileUpdateHelper get() {
    return newInstance();
  }

  public static ProfileUpdateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileUpdateHelper newInstance() {
    return new ProfileUpdateHelper();
  }

  /**
   * The holder class is loaded on the first create() call. JVM class initialization guarantees
   * INSTANCE is built exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ProfileUpdateHelper_Factory INSTANCE = new ProfileUpdateHelper_Factory();
  }
}
