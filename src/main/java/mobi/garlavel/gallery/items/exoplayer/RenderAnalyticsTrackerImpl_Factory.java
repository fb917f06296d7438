/*
 * Dagger factory for RenderAnalyticsTrackerImpl, which needs no dependencies, so one shared
 * factory instance is enough.
 */
package mobi.garlavel.gallery.items.exoplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RenderAnalyticsTrackerImpl_Factory implements Factory<RenderAnalyticsTrackerImpl> {
  @Override
  public RenderAnalyticsTrackerImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared factory held by the nested holder class, which is created lazily on first
   * access.
   */
  public static RenderAnalyticsTrackerImpl_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static RenderAnalyticsTrackerImpl newInstance() {
    // A new tracker is constructed on every call; the factory is shared, but the trackers are not.
    return new RenderAnalyticsTrackerImpl();
  }

  private static final class SingletonHolder {
    private static final RenderAnalyticsTrackerImpl_Factory INSTANCE = new RenderAnalyticsTrackerImpl_Factory();
  }
}
