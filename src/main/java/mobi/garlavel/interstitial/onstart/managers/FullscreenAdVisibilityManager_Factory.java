/*
 * Provides FullscreenAdVisibilityManager, which takes no dependencies, through one shared factory
 * held in a lazily loaded nested holder. get() still builds a new manager on every call, so the
 * Singleton scope value is only metadata for the component.
 */
package mobi.garlavel.interstitial.onstart.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FullscreenAdVisibilityManager_Factory implements Factory<FullscreenAdVisibilityManager> {
  @Override
  public FullscreenAdVisibilityManager get() {
    return newInstance();
  }

  public static FullscreenAdVisibilityManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullscreenAdVisibilityManager newInstance() {
    return new FullscreenAdVisibilityManager();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, so every create() call returns this same factory object.
     */
    private static final FullscreenAdVisibilityManager_Factory INSTANCE = new FullscreenAdVisibilityManager_Factory();
  }
}
