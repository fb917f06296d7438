/*
 * Creates CommentTextController objects from a CommentMentionsController provider and a
 * CommentsManager provider. get() resolves the mentions controller first, then the manager, and
 * forwards both to newInstance(), which calls the constructor.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.viewmodels.CommentsManager;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentTextController_Factory implements Factory<CommentTextController> {
  /**
   * When this is backed by CommentMentionsController_Factory, calling it builds a whole mentions
   * controller, including its list controller, each time get() runs.
   */
  private final Provider<CommentMentionsController> commentMentionsControllerProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  public CommentTextController_Factory(
      Provider<CommentMentionsController> commentMentionsControllerProvider,
      Provider<CommentsManager> commentsManagerProvider) {
    this.commentMentionsControllerProvider = commentMentionsControllerProvider;
    this.commentsManagerProvider = commentsManagerProvider;
  }

  @Override
  public CommentTextController get() {
    // Yields a new text controller on each call; no scoping is applied here.
    return newInstance(commentMentionsControllerProvider.get(), commentsManagerProvider.get());
  }

  public static CommentTextController_Factory create(
      Provider<CommentMentionsController> commentMentionsControllerProvider,
      Provider<CommentsManager> commentsManagerProvider) {
    return new CommentTextController_Factory(commentMentionsControllerProvider, commentsManagerProvider);
  }

  /**
   * Builds the controller directly from given objects, with no provider involved.
   */
  public static CommentTextController newInstance(
      CommentMentionsController commentMentionsController, CommentsManager commentsManager) {
    return new CommentTextController(commentMentionsController, commentsManager);
  }
}
