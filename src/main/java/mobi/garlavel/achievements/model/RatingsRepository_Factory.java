/*
 * Supplies RatingsRepository instances, which take no dependencies, so the factory holds no
 * providers. get() delegates to newInstance, which calls the no-argument constructor each time.
 */
package mobi.garlavel.achievements.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RatingsRepository_Factory implements Factory<RatingsRepository> {
  @Override
  public RatingsRepository get() {
    return newInstance();
  }

  public static RatingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingsRepository newInstance() {
    return new RatingsRepository();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, so every create()
   * returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final RatingsRepository_Factory INSTANCE = new RatingsRepository_Factory();
  }
}
