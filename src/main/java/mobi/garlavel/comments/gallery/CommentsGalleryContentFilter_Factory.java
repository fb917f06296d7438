/*
 * Creates CommentsGalleryContentFilter, which takes no constructor arguments, marked with
 * FragmentScope. get and newInstance build a new filter on every call, and create returns one
 * factory that all callers share.
 */
package mobi.garlavel.comments.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsGalleryContentFilter_Factory implements Factory<CommentsGalleryContentFilter> {
  @Override
  public CommentsGalleryContentFilter get() {
    return newInstance();
  }

  public static CommentsGalleryContentFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsGalleryContentFilter newInstance() {
    return new CommentsGalleryContentFilter();
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final CommentsGalleryContentFilter_Factory INSTANCE = new CommentsGalleryContentFilter_Factory();
  }
}
