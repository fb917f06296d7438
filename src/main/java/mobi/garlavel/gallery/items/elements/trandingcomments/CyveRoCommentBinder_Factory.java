/*
 * Turns one provider per collaborator into a CyveRoCommentBinder. The constructor or create()
 * stores the providers, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the binder's constructor. No field changes after construction, so one
 * factory can be shared and reused, and the only required order is to construct it before calling
 * get(). Callers that already hold the collaborators can skip the providers and call newInstance
 * directly.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.binders.comment.CommentAttachmentContentBinder;
import mobi.garlavel.comments.binders.comment.CommentBaloonBinder;
import mobi.garlavel.comments.binders.comment.CommentForegroundBinder;
import mobi.garlavel.comments.binders.comment.CommentRepliesBinder;
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder;
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * Assembles a CyveRoCommentBinder from 22 collaborators. FragmentScope is recorded only
 * as metadata. get() never caches, so one binder per scope holds only if the component wraps this
 * factory in a caching provider.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyveRoCommentBinder_Factory implements Factory<CyveRoCommentBinder> {
  // Kept as a Provider rather than a value, so the avatar binder is fetched again on every get().
  // Whether that yields a fresh or a shared object is up to the provider that was passed in.
  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  // The fields follow the parameter order of newInstance and of the binder's constructor.
  // Arguments are matched by position, so reordering means editing the fields, the constructor,
  // create, get and newInstance together.
  private final Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider;

  private final Provider<CommentCommonNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  // The smiles and unsmiles binders are separate collaborators with separate providers. Each
  // reaches the binder as its own argument, next to each other in every list here.
  private final Provider<CommentBaseSmilesBinder> smilesBinderProvider;

  private final Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider;

  private final Provider<CommentCommonSelectorBinder> selectorBinderProvider;

  private final Provider<CommentForegroundBinder> foregroundBinderProvider;

  private final Provider<CommentCommonBackgroundBinder> backgroundBinderProvider;

  private final Provider<CommentCommonShowBinder> showBinderProvider;

  private final Provider<CommentSeparatorBinder> separatorBinderProvider;

  private final Provider<CommentBaseHotBinder> hotBinderProvider;

  private final Provider<CommentRepliesBinder> repliesBinderProvider;

  // This type has no import, so it lives in the same package as this factory. It is injected
  // through a provider like the other collaborators.
  private final Provider<CyveRoExperimentHorizontalFeedBinder> experimentHorizontalFeedBinderProvider;

  private final Provider<CommentBaloonBinder> baloonBinderProvider;

  private final Provider<ShareButtonBinder> shareButtonBinderProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  // This is a Provider of AvatarUrlProvider, so calling get() on it yields the AvatarUrlProvider
  // object itself, not a URL.
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  // Stores each provider as given, with no null check. A null provider is noticed only when get()
  // dereferences it and throws NullPointerException, not when the factory is built.
  public CyveRoCommentBinder_Factory(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentBaseSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<CyveRoExperimentHorizontalFeedBinder> experimentHorizontalFeedBinderProvider,
      Provider<CommentBaloonBinder> baloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    // These are plain field assignments, so building the factory queries no provider. Nothing is
    // created until get() runs.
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
    this.experimentHorizontalFeedBinderProvider = experimentHorizontalFeedBinderProvider;
    this.baloonBinderProvider = baloonBinderProvider;
    this.shareButtonBinderProvider = shareButtonBinderProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  // Each call builds a new CyveRoCommentBinder, and the factory keeps no reference to it. A single
  // binder per fragment only holds if the component caches what this returns.
  @Override
  public CyveRoCommentBinder get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the avatar binder first to the avatar URL provider last. If one throws, the providers after
    // it are not queried, no binder is built and the values already fetched are dropped.
    return newInstance(avatarBinderProvider.get(), textBinderProvider.get(), attachmentContentBinderProvider.get(), nicknameBinderProvider.get(), timeBinderProvider.get(), verifiedBinderProvider.get(), editedBinderProvider.get(), smilesBinderProvider.get(), unsmilesBinderProvider.get(), selectorBinderProvider.get(), foregroundBinderProvider.get(), backgroundBinderProvider.get(), showBinderProvider.get(), separatorBinderProvider.get(), hotBinderProvider.get(), repliesBinderProvider.get(), experimentHorizontalFeedBinderProvider.get(), baloonBinderProvider.get(), shareButtonBinderProvider.get(), verticalFeedCriterionProvider.get(), badgeViewControllerProvider.get(), avatarUrlProvider.get());
  }

  // Static entry point with the same parameters as the constructor. It returns a new factory on
  // every call, unlike the no-argument factories whose create() shares one held instance.
  public static CyveRoCommentBinder_Factory create(
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentBaseSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<CyveRoExperimentHorizontalFeedBinder> experimentHorizontalFeedBinderProvider,
      Provider<CommentBaloonBinder> baloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    // Passes the providers through unchanged and in the same order.
    return new CyveRoCommentBinder_Factory(avatarBinderProvider, textBinderProvider, attachmentContentBinderProvider, nicknameBinderProvider, timeBinderProvider, verifiedBinderProvider, editedBinderProvider, smilesBinderProvider, unsmilesBinderProvider, selectorBinderProvider, foregroundBinderProvider, backgroundBinderProvider, showBinderProvider, separatorBinderProvider, hotBinderProvider, repliesBinderProvider, experimentHorizontalFeedBinderProvider, baloonBinderProvider, shareButtonBinderProvider, verticalFeedCriterionProvider, badgeViewControllerProvider, avatarUrlProvider);
  }

  // Builds the binder from ready instances and bypasses the providers. get() is this method plus
  // one provider call per argument, so any change to the binder's constructor must be matched here
  // and in get().
  public static CyveRoCommentBinder newInstance(CommentBaseAvatarBinder avatarBinder,
      CommentTextBinder textBinder, CommentAttachmentContentBinder attachmentContentBinder,
      CommentCommonNicknameBinder nicknameBinder, CommentBaseTimeBinder timeBinder,
      CommentBaseVerifiedBinder verifiedBinder, CommentBaseEditedBinder editedBinder,
      CommentBaseSmilesBinder smilesBinder, CommentBaseUnsmilesBinder unsmilesBinder,
      CommentCommonSelectorBinder selectorBinder, CommentForegroundBinder foregroundBinder,
      CommentCommonBackgroundBinder backgroundBinder, CommentCommonShowBinder showBinder,
      CommentSeparatorBinder separatorBinder, CommentBaseHotBinder hotBinder,
      CommentRepliesBinder repliesBinder,
      CyveRoExperimentHorizontalFeedBinder experimentHorizontalFeedBinder,
      CommentBaloonBinder baloonBinder, ShareButtonBinder shareButtonBinder,
      VerticalFeedCriterion verticalFeedCriterion, BadgeViewController badgeViewController,
      AvatarUrlProvider avatarUrlProvider) {
    // The factory checks no argument itself. Whatever the binder's constructor does with null or
    // unexpected values applies unchanged.
    return new CyveRoCommentBinder(avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, separatorBinder, hotBinder, repliesBinder, experimentHorizontalFeedBinder, baloonBinder, shareButtonBinder, verticalFeedCriterion, badgeViewController, avatarUrlProvider);
  }
}
