/*
 * Supplies GalleryLottieAnimatorHolder objects with no dependencies. Each get() or newInstance()
 * call runs the no-argument constructor and returns a new holder; the GalleryScope annotation is
 * only recorded, not applied, by this class.
 */
package mobi.garlavel.gallery.lottie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryLottieAnimatorHolder_Factory implements Factory<GalleryLottieAnimatorHolder> {
  @Override
  public GalleryLottieAnimatorHolder get() {
    return newInstance();
  }

  public static GalleryLottieAnimatorHolder_Factory create() {
    // Returns the single factory held by InstanceHolder instead of allocating one per request,
    // which works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static GalleryLottieAnimatorHolder newInstance() {
    return new GalleryLottieAnimatorHolder();
  }

  private static final class InstanceHolder {
    private static final GalleryLottieAnimatorHolder_Factory INSTANCE = new GalleryLottieAnimatorHolder_Factory();
  }
}
