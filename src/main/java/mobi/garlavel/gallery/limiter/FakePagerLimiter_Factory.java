/*
 * Supplies FakePagerLimiter objects, which need no dependencies. get() and newInstance() both call
 * the no-argument constructor, so every call returns a fresh limiter and never a cached one.
 */
package mobi.garlavel.gallery.limiter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class FakePagerLimiter_Factory implements Factory<FakePagerLimiter> {
  @Override
  public FakePagerLimiter get() {
    return newInstance();
  }

  public static FakePagerLimiter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakePagerLimiter newInstance() {
    return new FakePagerLimiter();
  }

  /**
   * The nested holder class loads only on the first create() call, and one stateless factory then
   * serves every caller.
   */
  private static final class InstanceHolder {
    private static final FakePagerLimiter_Factory INSTANCE = new FakePagerLimiter_Factory();
  }
}
