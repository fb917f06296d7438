/*
 * Member injection for NewCommentsGalleryFragment: sets the given CommentsLoader into its
 * commentsGalleryLoader field.
 */
package comments2;

import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment;

import feeds2.CommentsLoader;

public final class CommentsGalleryInjector {
  public static void injectPresenter(NewCommentsGalleryFragment instance,
      CommentsLoader presenter) {
    instance.commentsGalleryLoader = presenter;
  }
}
