/*
 * Dagger factory for SlicedPosterImagePresenter, which needs no dependencies, so one shared
 * factory instance serves every create call.
 */
package mobi.garlavel.gallery.items.controllers.poster.sliced;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlicedPosterImagePresenter_Factory implements Factory<SlicedPosterImagePresenter> {
  @Override
  public SlicedPosterImagePresenter get() {
    // Builds a new presenter on each call; only the factory is shared.
    return newInstance();
  }

  public static SlicedPosterImagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlicedPosterImagePresenter newInstance() {
    return new SlicedPosterImagePresenter();
  }

  /**
   * Holds the single factory, built when this nested class is first used, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final SlicedPosterImagePresenter_Factory INSTANCE = new SlicedPosterImagePresenter_Factory();
  }
}
