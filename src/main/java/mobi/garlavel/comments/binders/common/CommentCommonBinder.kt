/*
 * Abstract binder for the shared parts of a comment row, built on CommentBaseBinder. bindComment
 * lets the parent binding run first. It then casts the holder to CommonCommentHolder and binds the
 * selector, foreground, background, subclass extras, show animation and share button, in that
 * order. Each optional view is bound only when the holder has it. A holder of another type makes
 * the cast throw ClassCastException after the parent binding has already run.
 */
package mobi.garlavel.comments.binders.common

import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommonCommentHolder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.UserDelegate

abstract class CommentCommonBinder(
        avatarBinder: CommentBaseAvatarBinder,
        textBinder: CommentTextBinder,
        attachmentContentBinder: CommentBaseAttachmentContentBinder,
        nicknameBinder: CommentCommonNicknameBinder,
        timeBinder: CommentBaseTimeBinder,
        verifiedBinder: CommentBaseVerifiedBinder,
        editedBinder: CommentBaseEditedBinder,
        smilesBinder: CommentSmilesBinder,
        unsmilesBinder: CommentBaseUnsmilesBinder,
        private val selectorBinder: CommentCommonSelectorBinder,
        private val foregroundBinder: CommentCommonForegroundBinder,
        private val backgroundBinder: CommentCommonBackgroundBinder,
        private val showBinder: CommentCommonShowBinder,
        private val shareButtonBinder: ShareButtonBinder,
        badgeViewController: BadgeViewController,
        avatarUrlProvider: AvatarUrlProvider
) : CommentBaseBinder(avatarBinder, textBinder, attachmentContentBinder,
        nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, badgeViewController, avatarUrlProvider) {

    /**
     * Keeps the binder under its concrete type so bindNickname below can call the overload that
     * takes the own-comment and content-creator flags.
     */
    private val nicknameBinder = nicknameBinder

    //region Bind comment
    override fun bindComment(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        super.bindComment(comment, viewHolder)
        // This is a hard cast: a holder that is not a CommonCommentHolder throws here.
        val pendingViewHolder = viewHolder as CommonCommentHolder<*>
        pendingViewHolder.commentSelectorImageView?.let {
            selectorBinder.bindSelector(it, pendingViewHolder.params.isCommentSelected)
        }
        // Foreground and background are bound separately. With needFade the foreground binder
        // draws the fade overlay, while the background binder leaves the background as it was.
        bindForeground(pendingViewHolder)
        bindBackground(pendingViewHolder)
        bindAdditional(pendingViewHolder)
        pendingViewHolder.showCommentView?.let {
            // The show animator starts after all content is bound, and bindShow first clears any
            // view animation still running on the row.
            showBinder.bindShow(it, pendingViewHolder.animator)
        }
        shareButtonBinder.bindShareButton(viewHolder)
    }

    /**
     * Subclass hook for type-specific parts. It runs after the background and before the show
     * animation.
     */
    protected abstract fun bindAdditional(viewHolder: CommonCommentHolder<*>)
    protected open fun bindForeground(viewHolder: CommonCommentHolder<*>) {
        viewHolder.commentLayout?.let {
            // Uses the two-flag foreground call, which knows no opened state; a subclass that
            // needs one overrides this method.
            foregroundBinder.bindForeground(it, viewHolder.params.needFade, viewHolder.params.isCommenting)
        }
    }

    protected open fun bindBackground(viewHolder: CommonCommentHolder<*>) {
        viewHolder.commentLayout?.let {
            // Params that are not CommentHolderParams count as not opened, so such rows get either
            // the commenting background or none.
            backgroundBinder.bindBackground(it, viewHolder.params.needFade, viewHolder.params.isCommenting,
                    (viewHolder.params as? CommentHolderParams)?.isOpened ?: false)
        }
    }

    protected override fun bindNickname(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        val pendingViewHolder = viewHolder as CommonCommentHolder<*>
        pendingViewHolder.nicknameTextView?.let {
            // Both params casts are hard and throw for params that are not
            // CommonCommentHolderParams. When the user's nickname color is non-null, the nickname
            // binder prefers it over the own and creator colors.
            nicknameBinder.bindNickname(it, comment.user?.nick,
                    (pendingViewHolder.params as CommonCommentHolderParams).isOwnComment,
                    (pendingViewHolder.params as CommonCommentHolderParams).isContentCreator, UserDelegate.getNicknameColor(comment.user))
        }
    }

    override fun bindCommentText(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        val pendingViewHolder = viewHolder as CommonCommentHolder<*>
        val textView = pendingViewHolder.commentTextView
        if (textView != null) {
            // The text is bound only when the holder has a text view. The holder's content action
            // listener and current content id are passed through to textBinder.
            textBinder.bindText(textView, comment, false, pendingViewHolder.commentActionsHolder.commentContentActionListener, pendingViewHolder.params.currentContentId)
        }
    }
    //endregion
}
