/*
 * Dagger factory for GalleryPositionLimitsMapper, which takes no dependencies and carries no
 * scope.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryPositionLimitsMapper_Factory implements Factory<GalleryPositionLimitsMapper> {
  @Override
  public GalleryPositionLimitsMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, which the JVM creates lazily and thread-safely when InstanceHolder
   * is first loaded; each get() on it still builds a new mapper.
   */
  public static GalleryPositionLimitsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryPositionLimitsMapper newInstance() {
    return new GalleryPositionLimitsMapper();
  }

  private static final class InstanceHolder {
    private static final GalleryPositionLimitsMapper_Factory INSTANCE = new GalleryPositionLimitsMapper_Factory();
  }
}
