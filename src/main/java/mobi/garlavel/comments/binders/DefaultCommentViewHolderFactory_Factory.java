/*
 * Dagger Factory that builds a DefaultCommentViewHolderFactory from three binders: one for
 * replies, one for comments and one for deleted comments. The component holds this factory, or one
 * made by create(), and calls get(). get() pulls a binder from each provider and hands all three
 * to newInstance(). The providers are stored at construction and only read inside get(), so no
 * binder is resolved until an instance is requested.
 */
package mobi.garlavel.comments.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.comment.CommentBinder;
import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder;
import mobi.garlavel.comments.binders.reply.ReplyBinder;

/**
 * The scope string is recorded as metadata only. Nothing in this class caches, so each get() call
 * builds a new DefaultCommentViewHolderFactory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultCommentViewHolderFactory_Factory implements Factory<DefaultCommentViewHolderFactory> {
  private final Provider<ReplyBinder> replyBinderProvider;

  private final Provider<CommentBinder> commentBinderProvider;

  private final Provider<DeletedCommentBinder> deletedCommentBinderProvider;

  public DefaultCommentViewHolderFactory_Factory(Provider<ReplyBinder> replyBinderProvider,
      Provider<CommentBinder> commentBinderProvider,
      Provider<DeletedCommentBinder> deletedCommentBinderProvider) {
    this.replyBinderProvider = replyBinderProvider;
    this.commentBinderProvider = commentBinderProvider;
    this.deletedCommentBinderProvider = deletedCommentBinderProvider;
  }

  @Override
  public DefaultCommentViewHolderFactory get() {
    // Arguments follow the constructor order: reply, then comment, then deleted.
    return newInstance(replyBinderProvider.get(), commentBinderProvider.get(), deletedCommentBinderProvider.get());
  }

  public static DefaultCommentViewHolderFactory_Factory create(
      Provider<ReplyBinder> replyBinderProvider,
      Provider<CommentBinder> commentBinderProvider,
      Provider<DeletedCommentBinder> deletedCommentBinderProvider) {
    return new DefaultCommentViewHolderFactory_Factory(replyBinderProvider, commentBinderProvider, deletedCommentBinderProvider);
  }

  public static DefaultCommentViewHolderFactory newInstance(ReplyBinder replyBinder,
      CommentBinder commentBinder, DeletedCommentBinder deletedCommentBinder) {
    return new DefaultCommentViewHolderFactory(replyBinder, commentBinder, deletedCommentBinder);
  }
}
