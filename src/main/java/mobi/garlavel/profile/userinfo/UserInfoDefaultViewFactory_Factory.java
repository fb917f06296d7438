/*
 * Provides UserInfoDefaultViewFactory objects to Dagger. The type has no dependencies, so one
 * shared factory object serves every request, while get() still builds a new
 * UserInfoDefaultViewFactory each time.
 */
package mobi.garlavel.profile.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoDefaultViewFactory_Factory implements Factory<UserInfoDefaultViewFactory> {
  @Override
  public UserInfoDefaultViewFactory get() {
    return newInstance();
  }

  public static UserInfoDefaultViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoDefaultViewFactory newInstance() {
    return new UserInfoDefaultViewFactory();
  }

  /**
   * The holder class delays creating the single factory until create() first reads INSTANCE, and
   * JVM class initialization guarantees it is created once, even across threads.
   */
  private static final class InstanceHolder {
    private static final UserInfoDefaultViewFactory_Factory INSTANCE = new UserInfoDefaultViewFactory_Factory();
  }
}
