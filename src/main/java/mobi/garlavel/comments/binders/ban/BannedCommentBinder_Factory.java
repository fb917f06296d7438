/*
 * Dagger Factory that assembles a BannedCommentBinder out of nine part binders plus an
 * AvatarUrlProvider. The ten providers are kept in final fields from construction and are only
 * read in get(). get() resolves each one once and passes the results to newInstance() in the same
 * order as the BannedCommentBinder constructor. create() and the public constructor do the same
 * thing, while newInstance() lets callers that already hold the ten objects skip the providers.
 */
package mobi.garlavel.comments.binders.ban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * This is marked fragment-scoped, yet the class keeps no instance: every get() call constructs a
 * fresh BannedCommentBinder, so sharing one binder per scope is not done here.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BannedCommentBinder_Factory implements Factory<BannedCommentBinder> {
  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  private final Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider;

  private final Provider<BaseThumbBinder> thumbBinderProvider;

  private final Provider<CommentBaseHotBinder> hotBinderProvider;

  private final Provider<CommentBaseNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  /**
   * Unlike the other nine fields, this provider yields a URL source rather than a binder, and it
   * is passed last.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * construction of any dependency.
   */
  public BannedCommentBinder_Factory(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<BaseThumbBinder> thumbBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentBaseNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.avatarBinderProvider = avatarBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.attachmentContentBinderProvider = attachmentContentBinderProvider;
    this.thumbBinderProvider = thumbBinderProvider;
    this.hotBinderProvider = hotBinderProvider;
    this.nicknameBinderProvider = nicknameBinderProvider;
    this.verifiedBinderProvider = verifiedBinderProvider;
    this.timeBinderProvider = timeBinderProvider;
    this.editedBinderProvider = editedBinderProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public BannedCommentBinder get() {
    // Each provider is queried exactly once per call, in constructor order. A provider that fails
    // throws out of get() before the BannedCommentBinder is built. Positions must match
    // newInstance() exactly, though the distinct types let the compiler reject a swap.
    return newInstance(avatarBinderProvider.get(), textBinderProvider.get(), attachmentContentBinderProvider.get(), thumbBinderProvider.get(), hotBinderProvider.get(), nicknameBinderProvider.get(), verifiedBinderProvider.get(), timeBinderProvider.get(), editedBinderProvider.get(), avatarUrlProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a shared one, since each factory carries its own providers.
   */
  public static BannedCommentBinder_Factory create(
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<BaseThumbBinder> thumbBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentBaseNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new BannedCommentBinder_Factory(avatarBinderProvider, textBinderProvider, attachmentContentBinderProvider, thumbBinderProvider, hotBinderProvider, nicknameBinderProvider, verifiedBinderProvider, timeBinderProvider, editedBinderProvider, avatarUrlProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies ready instances, which go straight into
   * the BannedCommentBinder constructor unchanged, in the same ten-argument order.
   */
  public static BannedCommentBinder newInstance(CommentBaseAvatarBinder avatarBinder,
      CommentTextBinder textBinder, CommentBaseAttachmentContentBinder attachmentContentBinder,
      BaseThumbBinder thumbBinder, CommentBaseHotBinder hotBinder,
      CommentBaseNicknameBinder nicknameBinder, CommentBaseVerifiedBinder verifiedBinder,
      CommentBaseTimeBinder timeBinder, CommentBaseEditedBinder editedBinder,
      AvatarUrlProvider avatarUrlProvider) {
    return new BannedCommentBinder(avatarBinder, textBinder, attachmentContentBinder, thumbBinder, hotBinder, nicknameBinder, verifiedBinder, timeBinder, editedBinder, avatarUrlProvider);
  }
}
