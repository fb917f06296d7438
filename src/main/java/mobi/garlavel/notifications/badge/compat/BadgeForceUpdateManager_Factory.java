/*
 * Creates BadgeForceUpdateManager, which takes no dependencies.
 */
package mobi.garlavel.notifications.badge.compat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BadgeForceUpdateManager_Factory implements Factory<BadgeForceUpdateManager> {
  @Override
  public BadgeForceUpdateManager get() {
    return newInstance();
  }

  public static BadgeForceUpdateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeForceUpdateManager newInstance() {
    return new BadgeForceUpdateManager();
  }

  /**
   * The holder class is initialized only on the first access to INSTANCE, which the JVM does once
   * and thread-safely, so create() always returns the same factory while get() still builds a new
   * manager on each call.
   */
  private static final class InstanceHolder {
    private static final BadgeForceUpdateManager_Factory INSTANCE = new BadgeForceUpdateManager_Factory();
  }
}
