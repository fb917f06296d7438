/*
 * Supplies ZoomEventsDispatcher objects, which need no dependencies, so create() can hand out one
 * shared factory while get() still builds a new dispatcher each call.
 */
package mobi.garlavel.gallery_new.items.touch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ZoomEventsDispatcher_Factory implements Factory<ZoomEventsDispatcher> {
  @Override
  public ZoomEventsDispatcher get() {
    return newInstance();
  }

  public static ZoomEventsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoomEventsDispatcher newInstance() {
    return new ZoomEventsDispatcher();
  }

  /**
   * INSTANCE is built when create() first touches this holder class, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ZoomEventsDispatcher_Factory INSTANCE = new ZoomEventsDispatcher_Factory();
  }
}
