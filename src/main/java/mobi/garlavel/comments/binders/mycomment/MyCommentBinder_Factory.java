/*
 * Builds MyCommentBinder objects for Dagger from sixteen dependencies: the host Fragment, a set of
 * part binders (avatar, text, attachment, nickname, time, verified, edited, smiles, unsmiles,
 * replies, thumb, delete, hot), a BadgeViewController and an AvatarUrlProvider. The constructor
 * and create() store one Provider per dependency without calling any of them. get() resolves all
 * sixteen providers at that moment and passes the results positionally to newInstance(), which
 * calls the MyCommentBinder constructor with a new. The factory keeps no built instance, so every
 * get() returns a new binder.
 */
package mobi.garlavel.comments.binders.mycomment;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseDeleteBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * The fragment scope name is stored only as metadata; get() still constructs a new MyCommentBinder
 * on each call, so any sharing within a fragment is not done by this class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyCommentBinder_Factory implements Factory<MyCommentBinder> {
  /**
   * Resolved again on each get(), so the binder receives whatever Fragment this provider returns
   * at that moment, not one captured at factory construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  private final Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider;

  /**
   * The nickname part uses the base nickname binder type here, unlike ReplyBinder_Factory, which
   * takes the common nickname binder.
   */
  private final Provider<CommentBaseNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  /**
   * The smiles, unsmiles and replies providers are typed with the MyComment-specific binders from
   * this package, while the remaining part binders are the shared base types.
   */
  private final Provider<MyCommentSmilesBinder> smilesBinderProvider;

  private final Provider<MyCommentUnsmilesBinder> unsmilesBinderProvider;

  private final Provider<MyCommentRepliesBinder> repliesBinderProvider;

  private final Provider<BaseThumbBinder> thumbBinderProvider;

  private final Provider<CommentBaseDeleteBinder> deleteBinderProvider;

  private final Provider<CommentBaseHotBinder> hotBinderProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  /**
   * This field omits the Provider suffix the others use: it is a Provider of AvatarUrlProvider,
   * and get() calls avatarUrlProvider.get() to obtain the AvatarUrlProvider object passed to the
   * binder.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public MyCommentBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentBaseNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<MyCommentSmilesBinder> smilesBinderProvider,
      Provider<MyCommentUnsmilesBinder> unsmilesBinderProvider,
      Provider<MyCommentRepliesBinder> repliesBinderProvider,
      Provider<BaseThumbBinder> thumbBinderProvider,
      Provider<CommentBaseDeleteBinder> deleteBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    // Only assignments happen here; no dependency is created until get() is called, so
    // constructing the factory is cheap even with sixteen inputs.
    this.fragmentProvider = fragmentProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.attachmentContentBinderProvider = attachmentContentBinderProvider;
    this.nicknameBinderProvider = nicknameBinderProvider;
    this.timeBinderProvider = timeBinderProvider;
    this.verifiedBinderProvider = verifiedBinderProvider;
    this.editedBinderProvider = editedBinderProvider;
    this.smilesBinderProvider = smilesBinderProvider;
    this.unsmilesBinderProvider = unsmilesBinderProvider;
    this.repliesBinderProvider = repliesBinderProvider;
    this.thumbBinderProvider = thumbBinderProvider;
    this.deleteBinderProvider = deleteBinderProvider;
    this.hotBinderProvider = hotBinderProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public MyCommentBinder get() {
    // Providers are called left to right in the MyCommentBinder constructor order, from the
    // Fragment first to the AvatarUrlProvider last. If any provider throws, the ones after it are
    // never called and no binder is built; the exception leaves get() unchanged.
    return newInstance(fragmentProvider.get(), avatarBinderProvider.get(), textBinderProvider.get(), attachmentContentBinderProvider.get(), nicknameBinderProvider.get(), timeBinderProvider.get(), verifiedBinderProvider.get(), editedBinderProvider.get(), smilesBinderProvider.get(), unsmilesBinderProvider.get(), repliesBinderProvider.get(), thumbBinderProvider.get(), deleteBinderProvider.get(), hotBinderProvider.get(), badgeViewControllerProvider.get(), avatarUrlProvider.get());
  }

  /**
   * Static alternative to the constructor with the same sixteen providers in the same order; it
   * returns a new factory each time, not a cached one.
   */
  public static MyCommentBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> attachmentContentBinderProvider,
      Provider<CommentBaseNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<MyCommentSmilesBinder> smilesBinderProvider,
      Provider<MyCommentUnsmilesBinder> unsmilesBinderProvider,
      Provider<MyCommentRepliesBinder> repliesBinderProvider,
      Provider<BaseThumbBinder> thumbBinderProvider,
      Provider<CommentBaseDeleteBinder> deleteBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new MyCommentBinder_Factory(fragmentProvider, avatarBinderProvider, textBinderProvider, attachmentContentBinderProvider, nicknameBinderProvider, timeBinderProvider, verifiedBinderProvider, editedBinderProvider, smilesBinderProvider, unsmilesBinderProvider, repliesBinderProvider, thumbBinderProvider, deleteBinderProvider, hotBinderProvider, badgeViewControllerProvider, avatarUrlProvider);
  }

  /**
   * Takes already-resolved dependencies, so tests or callers holding the objects can build a
   * MyCommentBinder without any Provider; parameter order must match the MyCommentBinder
   * constructor exactly.
   */
  public static MyCommentBinder newInstance(Fragment fragment,
      CommentBaseAvatarBinder avatarBinder, CommentTextBinder textBinder,
      CommentBaseAttachmentContentBinder attachmentContentBinder,
      CommentBaseNicknameBinder nicknameBinder, CommentBaseTimeBinder timeBinder,
      CommentBaseVerifiedBinder verifiedBinder, CommentBaseEditedBinder editedBinder,
      MyCommentSmilesBinder smilesBinder, MyCommentUnsmilesBinder unsmilesBinder,
      MyCommentRepliesBinder repliesBinder, BaseThumbBinder thumbBinder,
      CommentBaseDeleteBinder deleteBinder, CommentBaseHotBinder hotBinder,
      BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlProvider) {
    return new MyCommentBinder(fragment, avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, repliesBinder, thumbBinder, deleteBinder, hotBinder, badgeViewController, avatarUrlProvider);
  }
}
