/*
 * Creates NativeAdCommentModelCreator through its no-argument constructor, with no scope recorded.
 * get and newInstance return a new creator on every call, and create returns one shared factory.
 */
package mobi.garlavel.comments.nativeads.creators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdCommentModelCreator_Factory implements Factory<NativeAdCommentModelCreator> {
  @Override
  public NativeAdCommentModelCreator get() {
    return newInstance();
  }

  public static NativeAdCommentModelCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdCommentModelCreator newInstance() {
    return new NativeAdCommentModelCreator();
  }

  /**
   * INSTANCE is built the first time create loads this holder and is reused by every later call.
   */
  private static final class InstanceHolder {
    private static final NativeAdCommentModelCreator_Factory INSTANCE = new NativeAdCommentModelCreator_Factory();
  }
}
