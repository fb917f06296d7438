/*
 * Dagger-generated factory for TopForSubscribeUsersProvider, which has no dependencies. The
 * factory is therefore a single shared instance, but each get() still constructs a new users
 * provider.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TopForSubscribeUsersProvider_Factory implements Factory<TopForSubscribeUsersProvider> {
  @Override
  public TopForSubscribeUsersProvider get() {
    return newInstance();
  }

  public static TopForSubscribeUsersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopForSubscribeUsersProvider newInstance() {
    return new TopForSubscribeUsersProvider();
  }

  /**
   * Holder class makes the shared factory lazily created on first create() call, using
   * class-initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final TopForSubscribeUsersProvider_Factory INSTANCE = new TopForSubscribeUsersProvider_Factory();
  }
}
