/*
 * Builds DeletedCommentBinder objects for Dagger from three dependencies: a comment separator
 * binder, a reply separator binder and a common foreground binder. The constructor and create()
 * only store the three providers. get() resolves them at call time and hands the results to
 * newInstance(), which calls the DeletedCommentBinder constructor. Because newInstance() uses new
 * and nothing is cached, each get() call returns a fresh binder.
 */
package mobi.garlavel.comments.binders.deleted;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder;
import mobi.garlavel.comments.binders.reply.ReplySeparatorBinder;

/**
 * The activity scope name is only recorded as metadata here; get() below creates a new object on
 * every call, so this class by itself does not share instances.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DeletedCommentBinder_Factory implements Factory<DeletedCommentBinder> {
  private final Provider<CommentSeparatorBinder> commentSeparatorBinderProvider;

  private final Provider<ReplySeparatorBinder> replySeparatorBinderProvider;

  private final Provider<CommentCommonForegroundBinder> commentCommonForegroundBinderProvider;

  public DeletedCommentBinder_Factory(
      Provider<CommentSeparatorBinder> commentSeparatorBinderProvider,
      Provider<ReplySeparatorBinder> replySeparatorBinderProvider,
      Provider<CommentCommonForegroundBinder> commentCommonForegroundBinderProvider) {
    // Storing the providers without calling them defers creation of the three dependencies until
    // get() runs.
    this.commentSeparatorBinderProvider = commentSeparatorBinderProvider;
    this.replySeparatorBinderProvider = replySeparatorBinderProvider;
    this.commentCommonForegroundBinderProvider = commentCommonForegroundBinderProvider;
  }

  @Override
  public DeletedCommentBinder get() {
    // Providers are called in the order the DeletedCommentBinder constructor takes them; the three
    // types differ, so a mismatch would fail to compile rather than mix up arguments.
    return newInstance(commentSeparatorBinderProvider.get(), replySeparatorBinderProvider.get(), commentCommonForegroundBinderProvider.get());
  }

  public static DeletedCommentBinder_Factory create(
      Provider<CommentSeparatorBinder> commentSeparatorBinderProvider,
      Provider<ReplySeparatorBinder> replySeparatorBinderProvider,
      Provider<CommentCommonForegroundBinder> commentCommonForegroundBinderProvider) {
    return new DeletedCommentBinder_Factory(commentSeparatorBinderProvider, replySeparatorBinderProvider, commentCommonForegroundBinderProvider);
  }

  public static DeletedCommentBinder newInstance(
      CommentSeparatorBinder commentSeparatorBinder, ReplySeparatorBinder replySeparatorBinder,
      CommentCommonForegroundBinder commentCommonForegroundBinder) {
    // Callers that already hold the three binders can use this directly and skip the providers
    // entirely.
    return new DeletedCommentBinder(commentSeparatorBinder, replySeparatorBinder, commentCommonForegroundBinder);
  }
}
