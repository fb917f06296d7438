/*
 * Builds CommentsGalleryLoader instances through the loader's no-argument constructor, with
 * FragmentScope recorded. get and newInstance each return a new loader, and create hands out one
 * shared factory.
 */
package mobi.garlavel.comments.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsGalleryLoader_Factory implements Factory<CommentsGalleryLoader> {
  @Override
  public CommentsGalleryLoader get() {
    return newInstance();
  }

  public static CommentsGalleryLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsGalleryLoader newInstance() {
    return new CommentsGalleryLoader();
  }

  /**
   * Initializing this holder on first use builds the single factory that create returns.
   */
  private static final class InstanceHolder {
    private static final CommentsGalleryLoader_Factory INSTANCE = new CommentsGalleryLoader_Factory();
  }
}
