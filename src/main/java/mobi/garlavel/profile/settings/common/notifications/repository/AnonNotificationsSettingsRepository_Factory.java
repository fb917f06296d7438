/*
 * Produces AnonNotificationsSettingsRepository objects, which need no dependencies. A single
 * stateless factory instance is shared through a holder class, while each get() still creates a
 * new repository.
 */
package mobi.garlavel.profile.settings.common.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AnonNotificationsSettingsRepository_Factory implements Factory<AnonNotificationsSettingsRepository> {
  @Override
  public AnonNotificationsSettingsRepository get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory every time, which works because the factory holds no state.
   */
  public static AnonNotificationsSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnonNotificationsSettingsRepository newInstance() {
    return new AnonNotificationsSettingsRepository();
  }

  /**
   * Holder idiom: the JVM initialises this nested class, and so builds INSTANCE, only on the first
   * create() call, and class initialisation runs once even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final AnonNotificationsSettingsRepository_Factory INSTANCE = new AnonNotificationsSettingsRepository_Factory();
  }
}
