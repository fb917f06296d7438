/*
 * Hands Dagger a factory for GalleryRecyclerViewHapticManager, which takes no constructor
 * arguments. create() returns one shared factory, while get() builds a new manager on every call;
 * any single-instance behaviour under the GalleryScope named in the metadata has to come from
 * whoever wraps this factory.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GalleryRecyclerViewHapticManager_Factory implements Factory<GalleryRecyclerViewHapticManager> {
  @Override
  public GalleryRecyclerViewHapticManager get() {
    return newInstance();
  }

  /**
   * The factory has no state, so every caller gets the same holder instance, which is set up when
   * InstanceHolder is first loaded.
   */
  public static GalleryRecyclerViewHapticManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryRecyclerViewHapticManager newInstance() {
    return new GalleryRecyclerViewHapticManager();
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first touches it, and class
   * initialization in the JVM makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final GalleryRecyclerViewHapticManager_Factory INSTANCE = new GalleryRecyclerViewHapticManager_Factory();
  }
}
