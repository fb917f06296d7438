/*
 * Extends the base comment binder so that, outside the vertical feed, each bind and unbind also
 * runs a CommentViewHolderListener on the holder. When verticalFeedCriterion is satisfied,
 * bindComment and unbind return at once, so neither the base binding nor the listener runs for
 * that holder. Binding calls super first and the listener last, while unbinding reverses the
 * order. Background binding is replaced so the item view's background is cleared rather than set.
 */
package comments.adapter

import app.comments.ui.AnimatedCommentViewHolder
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.CommentRepliesViewHolder
import app.feed.criteria.VerticalFeedCriterion
import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comment.binders.AvatarLoader
import comment.binders.CommentTextBinder
import comment.binders.SmilesCounterBinder
import comment.binders.TimeBinder
import comment.binders.UnsmilesBinder
import comment.binders.VerifiedBinder
import comment.binders.ViewHolderAction
import comment.view.CommentBackgroundBinder
import comment.view.NicknameBinder
import comment.view.SelectorBinder
import comment.view.ShowBinder
import comments.view.binders.AttachmentContentBinder
import comments.view.binders.BalloonCounterBinder
import comments.view.binders.CommentForegroundBinder
import comments.view.binders.RepliesBinder
import comments.view.binders.SeparatorBinder
import mobi.garlavel.rest.content.Comment
import subscription.NicknameColorProvider

class CommentViewBinder internal constructor(
    avatarBinder: AvatarLoader,
    textBinder: CommentTextBinder,
    attachmentContentBinder: AttachmentContentBinder,
    nicknameBinder: NicknameBinder,
    timeBinder: TimeBinder,
    verifiedBinder: VerifiedBinder,
    smilesBinder: SmilesCounterBinder,
    unsmilesBinder: UnsmilesBinder,
    selectorBinder: SelectorBinder,
    foregroundBinder: CommentForegroundBinder,
    backgroundBinder: CommentBackgroundBinder,
    showBinder: ShowBinder,
    separatorBinder: SeparatorBinder,
    repliesBinder: RepliesBinder,
    experimentHorizontalFeedBinder: CommentViewHolderListener,
    baloonBinder: BalloonCounterBinder,
    shareButtonBinder: ViewHolderAction,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    badgeViewController: BadgeBinder,
    avatarUrlProvider: AvatarUrlResolver,
    nicknameColorManager: NicknameColorProvider
) : comments.view.binders.CommentViewBinder(
    avatarBinder,
    textBinder,
    attachmentContentBinder,
    nicknameBinder,
    timeBinder,
    verifiedBinder,
    smilesBinder,
    unsmilesBinder,
    selectorBinder,
    foregroundBinder,
    backgroundBinder,
    showBinder,
    separatorBinder,
    repliesBinder,
    baloonBinder,
    shareButtonBinder,
    badgeViewController,
    avatarUrlProvider,
    nicknameColorManager
) {
    /**
     * Listener for the horizontal (non-vertical) feed, taken from the constructor's
     * experimentHorizontalFeedBinder in init and used by both bindComment and unbind.
     */
    private val horizontalFeedBinder: CommentViewHolderListener

    init {
        horizontalFeedBinder = experimentHorizontalFeedBinder
    }

    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        if (verticalFeedCriterion.isSatisfied()) {
            return
        }
        super.bindComment(comment, viewHolder)
        // The cast throws ClassCastException for any holder that is not a
        // CommentRepliesViewHolder; CommentsAdapter creates that class only when isVerticalFeed is
        // false.
        horizontalFeedBinder.bindViewHolder(
            comment,
            viewHolder as CommentRepliesViewHolder
        )
    }

    override fun unbind(viewHolder: BaseCommentViewHolder<*, *>) {
        if (verticalFeedCriterion.isSatisfied()) {
            return
        }
        // The listener is released before the base unbind, the mirror of bindComment, where super
        // runs before the listener.
        horizontalFeedBinder.unbindViewHolder(viewHolder as CommentRepliesViewHolder)
        super.unbind(viewHolder)
    }

    override fun bindBackground(viewHolder: AnimatedCommentViewHolder<*>) {
        // Safe call: with no commentItem nothing happens; otherwise the background is set to null
        // instead of whatever the base class would apply.
        viewHolder.commentItem?.background = null
    }
}
