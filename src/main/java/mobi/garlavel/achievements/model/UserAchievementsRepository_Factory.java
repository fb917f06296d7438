/*
 * Hands out UserAchievementsRepository objects through a shared, stateless factory. create()
 * always returns the one holder-owned factory, while get() and newInstance both build a new
 * repository with its no-argument constructor.
 */
package mobi.garlavel.achievements.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserAchievementsRepository_Factory implements Factory<UserAchievementsRepository> {
  @Override
  public UserAchievementsRepository get() {
    return newInstance();
  }

  public static UserAchievementsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAchievementsRepository newInstance() {
    return new UserAchievementsRepository();
  }

  /**
   * Lazy holder: INSTANCE is built on first access to this nested class, and JVM class
   * initialisation ensures only one is made.
   */
  private static final class InstanceHolder {
    private static final UserAchievementsRepository_Factory INSTANCE = new UserAchievementsRepository_Factory();
  }
}
