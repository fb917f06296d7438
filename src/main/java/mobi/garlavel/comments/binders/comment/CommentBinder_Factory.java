/*
 * Assembles a CommentBinder for Dagger from twenty sub-binders and helpers. The factory holds one
 * Provider per dependency. get() asks each provider for a value in declaration order and passes
 * the values to newInstance, which calls the CommentBinder constructor in the same positional
 * order. create builds a factory from providers, and newInstance builds a binder from values a
 * caller already has. Adding, removing or reordering a dependency means changing the fields, the
 * constructor, create, get and newInstance together so that every position still lines up.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder;
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * This class is marked with fragment scope, like the attachment-content and selector binders it
 * takes. Several of its other inputs, such as the replies, separator, baloon, foreground,
 * background, nickname and show binders, carry activity scope.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBinder_Factory implements Factory<CommentBinder> {
  /**
   * Each field is a Provider rather than a built object, so nothing is created until get() runs.
   * Whether each get() receives fresh or shared values depends on what the providers return.
   */
  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  private final Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider;

  private final Provider<CommentCommonNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  private final Provider<CommentSmilesBinder> smilesBinderProvider;

  private final Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider;

  private final Provider<CommentCommonSelectorBinder> selectorBinderProvider;

  /**
   * This is the comment-package CommentForegroundBinder, not CommentCommonForegroundBinder from
   * the common package. Both are built from a CommentsResourceManager, so take care not to mix up
   * the two types.
   */
  private final Provider<CommentForegroundBinder> foregroundBinderProvider;

  private final Provider<CommentCommonBackgroundBinder> backgroundBinderProvider;

  private final Provider<CommentCommonShowBinder> showBinderProvider;

  private final Provider<CommentSeparatorBinder> separatorBinderProvider;

  private final Provider<CommentBaseHotBinder> hotBinderProvider;

  private final Provider<CommentRepliesBinder> repliesBinderProvider;

  private final Provider<CommentBaloonBinder> baloonBinderProvider;

  private final Provider<ShareButtonBinder> shareButtonBinderProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  /**
   * This field is a Provider of AvatarUrlProvider. In newInstance the same name refers to the
   * AvatarUrlProvider value itself, so keep the two apart when editing.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * constructs none of the dependencies.
   */
  public CommentBinder_Factory(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<CommentBaloonBinder> baloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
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
    this.hotBinderProvider = hotBinderProvider;
    this.repliesBinderProvider = repliesBinderProvider;
    this.baloonBinderProvider = baloonBinderProvider;
    this.shareButtonBinderProvider = shareButtonBinderProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public CommentBinder get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If any get() throws, the later providers are not called and no CommentBinder is built. The
    // factory caches nothing, so each call produces a new CommentBinder.
    return newInstance(avatarBinderProvider.get(), textBinderProvider.get(), attachmentContentBinderProvider.get(), nicknameBinderProvider.get(), timeBinderProvider.get(), verifiedBinderProvider.get(), editedBinderProvider.get(), smilesBinderProvider.get(), unsmilesBinderProvider.get(), selectorBinderProvider.get(), foregroundBinderProvider.get(), backgroundBinderProvider.get(), showBinderProvider.get(), separatorBinderProvider.get(), hotBinderProvider.get(), repliesBinderProvider.get(), baloonBinderProvider.get(), shareButtonBinderProvider.get(), badgeViewControllerProvider.get(), avatarUrlProvider.get());
  }

  /**
   * This static entry point wraps the given providers in a new factory. Unlike the parameterless
   * factories in this package, it cannot share one instance, because each factory carries its own
   * providers.
   */
  public static CommentBinder_Factory create(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<CommentBaloonBinder> baloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new CommentBinder_Factory(avatarBinderProvider, textBinderProvider, attachmentContentBinderProvider, nicknameBinderProvider, timeBinderProvider, verifiedBinderProvider, editedBinderProvider, smilesBinderProvider, unsmilesBinderProvider, selectorBinderProvider, foregroundBinderProvider, backgroundBinderProvider, showBinderProvider, separatorBinderProvider, hotBinderProvider, repliesBinderProvider, baloonBinderProvider, shareButtonBinderProvider, badgeViewControllerProvider, avatarUrlProvider);
  }

  /**
   * Builds a binder directly from ready values, bypassing the providers. The parameter order must
   * stay identical to the CommentBinder constructor's, because values are matched by position.
   */
  public static CommentBinder newInstance(CommentBaseAvatarBinder avatarBinder,
      CommentTextBinder textBinder, CommentAttachmentContentBinder attachmentContentBinder,
      CommentCommonNicknameBinder nicknameBinder, CommentBaseTimeBinder timeBinder,
      CommentBaseVerifiedBinder verifiedBinder, CommentBaseEditedBinder editedBinder,
      CommentSmilesBinder smilesBinder, CommentBaseUnsmilesBinder unsmilesBinder,
      CommentCommonSelectorBinder selectorBinder, CommentForegroundBinder foregroundBinder,
      CommentCommonBackgroundBinder backgroundBinder, CommentCommonShowBinder showBinder,
      CommentSeparatorBinder separatorBinder, CommentBaseHotBinder hotBinder,
      CommentRepliesBinder repliesBinder, CommentBaloonBinder baloonBinder,
      ShareButtonBinder shareButtonBinder, BadgeViewController badgeViewController,
      AvatarUrlProvider avatarUrlProvider) {
    // This method adds no checks of its own; every value, including null, is forwarded unchanged.
    return new CommentBinder(avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, separatorBinder, hotBinder, repliesBinder, baloonBinder, shareButtonBinder, badgeViewController, avatarUrlProvider);
  }
}
