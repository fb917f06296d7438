/*
 * Makes SplashTimersController objects through its no-argument constructor. The factory holds no
 * state, so create() returns one shared factory instead of building a new one.
 */
package mobi.garlavel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SplashTimersController_Factory implements Factory<SplashTimersController> {
  @Override
  public SplashTimersController get() {
    return newInstance();
  }

  public static SplashTimersController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SplashTimersController newInstance() {
    return new SplashTimersController();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE on the first create() call, and class initialization
   * makes that one-time setup thread-safe without explicit locks.
   */
  private static final class SingletonHolder {
    private static final SplashTimersController_Factory INSTANCE = new SplashTimersController_Factory();
  }
}
