/*
 * Builds ReplyBinder objects for Dagger from eighteen dependencies: part binders for avatar, text,
 * attachment, nickname, time, verified, edited, smiles and unsmiles, common binders for selector,
 * foreground, background and show, the reply separator and dots binders, a share button binder, a
 * BadgeViewController and an AvatarUrlProvider. The constructor and create() only keep one
 * Provider per dependency. get() calls all eighteen in constructor order and passes the results to
 * newInstance(), which uses new, so each get() returns a separate ReplyBinder.
 */
package mobi.garlavel.comments.binders.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder;
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * The scope name is recorded as metadata only; this class creates a new ReplyBinder on each get()
 * and does no caching itself.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ReplyBinder_Factory implements Factory<ReplyBinder> {
  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  private final Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider;

  /**
   * Typed as the common nickname binder, whereas MyCommentBinder_Factory takes the base nickname
   * binder for the same part.
   */
  private final Provider<CommentCommonNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  /**
   * Smiles use CommentSmilesBinder and unsmiles the base unsmiles binder, not the
   * MyComment-specific pair used by MyCommentBinder_Factory.
   */
  private final Provider<CommentSmilesBinder> smilesBinderProvider;

  private final Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider;

  /**
   * The selector, foreground, background and show providers all supply binders from the common
   * package; the foreground binder type is the same one DeletedCommentBinder_Factory takes.
   */
  private final Provider<CommentCommonSelectorBinder> selectorBinderProvider;

  private final Provider<CommentCommonForegroundBinder> foregroundBinderProvider;

  private final Provider<CommentCommonBackgroundBinder> backgroundBinderProvider;

  private final Provider<CommentCommonShowBinder> showBinderProvider;

  /**
   * Same ReplySeparatorBinder type that DeletedCommentBinder_Factory also depends on;
   * ReplySeparatorBinder_Factory in this package constructs it from a CommentsResourceManager.
   */
  private final Provider<ReplySeparatorBinder> separatorBinderProvider;

  /**
   * ReplyDotsBinder needs no dependencies; ReplyDotsBinder_Factory in this package builds it with
   * a no-argument constructor.
   */
  private final Provider<ReplyDotsBinder> dotsBinderProvider;

  private final Provider<ShareButtonBinder> shareButtonBinderProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  /**
   * A Provider of AvatarUrlProvider, named without the Provider suffix; get() on it yields the
   * AvatarUrlProvider passed to the binder.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public ReplyBinder_Factory(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentCommonForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<ReplySeparatorBinder> separatorBinderProvider,
      Provider<ReplyDotsBinder> dotsBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    // Pure assignment: no dependency is created here, so the eighteen objects come into being only
    // when get() runs.
    this.avatarBinderProvider = avatarBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.attachmentContentBinderProvider = attachmentContentBinderProvider;
    this.nicknameBinderProvider = nicknameBinderProvider;
    this.timeBinderProvider = timeBinderProvider;
    this.verifiedBinderProvider = verifiedBinderProvider;
    this.editedBinderProvider = editedBinderProvider;
    this.smilesBinderProvider = smilesBinderProvider;
    this.unsmilesBinderProvider = unsmilesBinderProvider;
    this.selectorBinderProvider = selectorBinderProvider;
    this.foregroundBinderProvider = foregroundBinderProvider;
    this.backgroundBinderProvider = backgroundBinderProvider;
    this.showBinderProvider = showBinderProvider;
    this.separatorBinderProvider = separatorBinderProvider;
    this.dotsBinderProvider = dotsBinderProvider;
    this.shareButtonBinderProvider = shareButtonBinderProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public ReplyBinder get() {
    // Providers are resolved left to right, from avatar binder first to AvatarUrlProvider last,
    // matching the ReplyBinder constructor. If one throws, later providers are not called and no
    // ReplyBinder is built.
    return newInstance(avatarBinderProvider.get(), textBinderProvider.get(), attachmentContentBinderProvider.get(), nicknameBinderProvider.get(), timeBinderProvider.get(), verifiedBinderProvider.get(), editedBinderProvider.get(), smilesBinderProvider.get(), unsmilesBinderProvider.get(), selectorBinderProvider.get(), foregroundBinderProvider.get(), backgroundBinderProvider.get(), showBinderProvider.get(), separatorBinderProvider.get(), dotsBinderProvider.get(), shareButtonBinderProvider.get(), badgeViewControllerProvider.get(), avatarUrlProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same eighteen providers in the same order;
   * each call returns a new factory.
   */
  public static ReplyBinder_Factory create(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentCommonForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<ReplySeparatorBinder> separatorBinderProvider,
      Provider<ReplyDotsBinder> dotsBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new ReplyBinder_Factory(avatarBinderProvider, textBinderProvider, attachmentContentBinderProvider, nicknameBinderProvider, timeBinderProvider, verifiedBinderProvider, editedBinderProvider, smilesBinderProvider, unsmilesBinderProvider, selectorBinderProvider, foregroundBinderProvider, backgroundBinderProvider, showBinderProvider, separatorBinderProvider, dotsBinderProvider, shareButtonBinderProvider, badgeViewControllerProvider, avatarUrlProvider);
  }

  /**
   * Accepts resolved dependencies so a ReplyBinder can be built without providers; argument order
   * must follow the ReplyBinder constructor, which is the same order get() uses.
   */
  public static ReplyBinder newInstance(CommentBaseAvatarBinder avatarBinder,
      CommentTextBinder textBinder,
      CommentBaseAttachmentContentBinder attachmentContentBinder,
      CommentCommonNicknameBinder nicknameBinder, CommentBaseTimeBinder timeBinder,
      CommentBaseVerifiedBinder verifiedBinder, CommentBaseEditedBinder editedBinder,
      CommentSmilesBinder smilesBinder, CommentBaseUnsmilesBinder unsmilesBinder,
      CommentCommonSelectorBinder selectorBinder, CommentCommonForegroundBinder foregroundBinder,
      CommentCommonBackgroundBinder backgroundBinder, CommentCommonShowBinder showBinder,
      ReplySeparatorBinder separatorBinder, ReplyDotsBinder dotsBinder,
      ShareButtonBinder shareButtonBinder, BadgeViewController badgeViewController,
      AvatarUrlProvider avatarUrlProvider) {
    return new ReplyBinder(avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, separatorBinder, dotsBinder, shareButtonBinder, badgeViewController, avatarUrlProvider);
  }
}
