/*
 * Supplies AnonNotificationsSettingsRepository objects, which need no dependencies. create()
 * returns one shared factory, and get() builds a new repository on every call.
 */
package mobi.garlavel.profile.settings.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnonNotificationsSettingsRepository_Factory implements Factory<AnonNotificationsSettingsRepository> {
  @Override
  public AnonNotificationsSettingsRepository get() {
    return newInstance();
  }

  public static AnonNotificationsSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnonNotificationsSettingsRepository newInstance() {
    return new AnonNotificationsSettingsRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access from create(), which builds the shared
     * factory lazily and once.
     */
    private static final AnonNotificationsSettingsRepository_Factory INSTANCE = new AnonNotificationsSettingsRepository_Factory();
  }
}
