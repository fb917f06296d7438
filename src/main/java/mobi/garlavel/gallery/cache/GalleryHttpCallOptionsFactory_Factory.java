/*
 * Dagger factory for GalleryHttpCallOptionsFactory, an unscoped type with a no-argument
 * constructor. Each get call returns a new options factory.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryHttpCallOptionsFactory_Factory implements Factory<GalleryHttpCallOptionsFactory> {
  @Override
  public GalleryHttpCallOptionsFactory get() {
    return newInstance();
  }

  public static GalleryHttpCallOptionsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryHttpCallOptionsFactory newInstance() {
    return new GalleryHttpCallOptionsFactory();
  }

  // The factory holds no state, so one shared instance is created lazily on the first create call.
  private static final class InstanceHolder {
    private static final GalleryHttpCallOptionsFactory_Factory INSTANCE = new GalleryHttpCallOptionsFactory_Factory();
  }
}
