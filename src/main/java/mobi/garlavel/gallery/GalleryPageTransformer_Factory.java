/*
 * Dagger factory for GalleryPageTransformer, with no dependencies and no scope recorded; one
 * shared factory creates a new transformer on each get().
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryPageTransformer_Factory implements Factory<GalleryPageTransformer> {
  @Override
  public GalleryPageTransformer get() {
    return newInstance();
  }

  public static GalleryPageTransformer_Factory create() {
    // Returns the lazily initialized shared factory instead of making a new one.
    return InstanceHolder.INSTANCE;
  }

  public static GalleryPageTransformer newInstance() {
    return new GalleryPageTransformer();
  }

  private static final class InstanceHolder {
    static final GalleryPageTransformer_Factory INSTANCE = new GalleryPageTransformer_Factory();
  }
}
