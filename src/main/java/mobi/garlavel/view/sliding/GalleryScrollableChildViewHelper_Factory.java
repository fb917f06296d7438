/*
 * Supplies GalleryScrollableChildViewHelper instances to Dagger. create hands out one shared
 * factory kept in a nested holder class, which the JVM initialises on first use. get and
 * newInstance build a new helper on every call.
 */
package mobi.garlavel.view.sliding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryScrollableChildViewHelper_Factory implements Factory<GalleryScrollableChildViewHelper> {
  @Override
  public GalleryScrollableChildViewHelper get() {
    return newInstance();
  }

  public static GalleryScrollableChildViewHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryScrollableChildViewHelper newInstance() {
    return new GalleryScrollableChildViewHelper();
  }

  private static final class InstanceHolder {
    private static final GalleryScrollableChildViewHelper_Factory INSTANCE = new GalleryScrollableChildViewHelper_Factory();
  }
}
