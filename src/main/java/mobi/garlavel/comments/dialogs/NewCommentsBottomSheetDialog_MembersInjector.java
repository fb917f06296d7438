/*
 * Fills the commentEditCriterion field of a NewCommentsBottomSheetDialog that already exists,
 * instead of passing the criterion through a constructor. injectMembers asks the Provider for a
 * CommentEditCriterion on each call and hands it to the static injectCommentEditCriterion, which
 * assigns the field directly. The direct assignment means that field must be non-private and
 * reachable from this package.
 */
package mobi.garlavel.comments.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.CommentEditCriterion;

@QualifierMetadata
@DaggerGenerated
public final class NewCommentsBottomSheetDialog_MembersInjector implements MembersInjector<NewCommentsBottomSheetDialog> {
  /**
   * This Provider is kept, not a resolved value, so the criterion is looked up again at each
   * injection.
   */
  private final Provider<CommentEditCriterion> commentEditCriterionProvider;

  public NewCommentsBottomSheetDialog_MembersInjector(
      Provider<CommentEditCriterion> commentEditCriterionProvider) {
    this.commentEditCriterionProvider = commentEditCriterionProvider;
  }

  public static MembersInjector<NewCommentsBottomSheetDialog> create(
      Provider<CommentEditCriterion> commentEditCriterionProvider) {
    return new NewCommentsBottomSheetDialog_MembersInjector(commentEditCriterionProvider);
  }

  @Override
  public void injectMembers(NewCommentsBottomSheetDialog instance) {
    // Whether repeated injections receive the same criterion object depends on the binding behind
    // this Provider.
    injectCommentEditCriterion(instance, commentEditCriterionProvider.get());
  }

  /**
   * The annotation records the full name of the field being set. The static form lets a caller
   * that already holds a criterion set it without going through a Provider.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog.commentEditCriterion")
  public static void injectCommentEditCriterion(NewCommentsBottomSheetDialog instance,
      CommentEditCriterion commentEditCriterion) {
    instance.commentEditCriterion = commentEditCriterion;
  }
}
