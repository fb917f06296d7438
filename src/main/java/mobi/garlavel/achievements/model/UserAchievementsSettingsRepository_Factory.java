/*
 * Provides UserAchievementsSettingsRepository objects without any dependencies. The factory is a
 * single shared instance reached through create(), and every get() call goes through newInstance
 * to build a fresh repository.
 */
package mobi.garlavel.achievements.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserAchievementsSettingsRepository_Factory implements Factory<UserAchievementsSettingsRepository> {
  @Override
  public UserAchievementsSettingsRepository get() {
    return newInstance();
  }

  public static UserAchievementsSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAchievementsSettingsRepository newInstance() {
    return new UserAchievementsSettingsRepository();
  }

  /**
   * Loaded only when create() first runs, which keeps one factory for the whole process without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserAchievementsSettingsRepository_Factory INSTANCE = new UserAchievementsSettingsRepository_Factory();
  }
}
