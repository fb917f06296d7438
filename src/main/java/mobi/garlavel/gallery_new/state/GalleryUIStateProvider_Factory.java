/*
 * This factory holds no dependencies, so a single factory object kept in a nested holder class is
 * shared by every create() call. Even so, get() still makes a new GalleryUIStateProvider each
 * time.
 */
package mobi.garlavel.gallery_new.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryUIStateProvider_Factory implements Factory<GalleryUIStateProvider> {
  @Override
  public GalleryUIStateProvider get() {
    return newInstance();
  }

  public static GalleryUIStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryUIStateProvider newInstance() {
    return new GalleryUIStateProvider();
  }

  // The JVM initializes this nested class on first use of INSTANCE, giving lazy, thread-safe
  // creation of the shared factory.
  private static final class InstanceHolder {
    private static final GalleryUIStateProvider_Factory INSTANCE = new GalleryUIStateProvider_Factory();
  }
}
