/*
 * Produces FakeContentSkipEventManager for Dagger with no dependencies. create() returns the one
 * factory held in InstanceHolder, and every get() builds a new manager instead of caching one.
 */
package mobi.garlavel.gallery.skipcontent;

import dagger.internal.Factory;

public final class FakeContentSkipEventManager_Factory implements Factory<FakeContentSkipEventManager> {
  @Override
  public FakeContentSkipEventManager get() {
    return newInstance();
  }

  public static FakeContentSkipEventManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FakeContentSkipEventManager newInstance() {
    return new FakeContentSkipEventManager();
  }

  /**
   * INSTANCE is created lazily, because Java initializes this holder class only on its first
   * access.
   */
  public static final class InstanceHolder {
    public static final FakeContentSkipEventManager_Factory INSTANCE = new FakeContentSkipEventManager_Factory();

    public static FakeContentSkipEventManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
