/*
 * Creates NativeAdGalleryModelCreator with its no-argument constructor and records no scope. get
 * and newInstance yield a new creator each time, and create hands out one factory instance to
 * every caller.
 */
package mobi.garlavel.comments.nativeads.creators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdGalleryModelCreator_Factory implements Factory<NativeAdGalleryModelCreator> {
  @Override
  public NativeAdGalleryModelCreator get() {
    return newInstance();
  }

  public static NativeAdGalleryModelCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdGalleryModelCreator newInstance() {
    return new NativeAdGalleryModelCreator();
  }

  /**
   * The JVM builds INSTANCE once, when create first initializes this holder.
   */
  private static final class InstanceHolder {
    private static final NativeAdGalleryModelCreator_Factory INSTANCE = new NativeAdGalleryModelCreator_Factory();
  }
}
