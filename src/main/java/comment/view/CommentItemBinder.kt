/*
 * Binds an animated comment row by running the shared comment binding first and then adding row
 * state on top: the selection mark, the fade overlay, the item background, subclass content, the
 * show animation and the share button. Fade and background come from separate binders that read
 * the same needFade and isCommenting flags from the holder params, so a faded row keeps its old
 * background while the overlay sets its look. Nickname and reply-text binding are overridden to
 * use the holder's params and listeners, and subclasses supply bindContent.
 */
package comment.view

import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comment.binders.AttachmentBinder
import comment.binders.AvatarLoader
import comment.binders.CommentBinder
import comment.binders.CommentTextBinder
import comment.binders.SmilesBinder
import comment.binders.TimeBinder
import comment.binders.UnsmilesBinder
import comment.binders.VerifiedBinder
import comment.binders.ViewHolderAction
import app.comments.ui.AnimatedCommentViewHolder
import app.comments.ui.BaseCommentViewHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.comments.holders.params.CommentHolderParams
import subscription.NicknameColorProvider

public abstract class CommentItemBinder(avatarBinder: AvatarLoader, textBinder: CommentTextBinder, attachmentContentBinder: AttachmentBinder, private val nicknameBinder: NicknameBinder, timeBinder: TimeBinder, verifiedBinder: VerifiedBinder, smilesBinder: SmilesBinder, unsmilesBinder: UnsmilesBinder, private val selectorBinder: SelectorBinder, private val foregroundBinder: CommentFadeBinder, private val backgroundBinder: CommentBackgroundBinder, private val showBinder: ShowBinder, private val shareButtonBinder: ViewHolderAction, badgeViewController: BadgeBinder, avatarUrlProvider: AvatarUrlResolver, private val nicknameColorManager: NicknameColorProvider) : CommentBinder(
    avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, smilesBinder, unsmilesBinder, badgeViewController, avatarUrlProvider, nicknameColorManager
) {

    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        super.bindComment(comment, viewHolder)

        // This cast expects every holder passed here to be an AnimatedCommentViewHolder; any other
        // type throws ClassCastException.
        val holder = viewHolder as AnimatedCommentViewHolder<*>
        holder.selectorIcon?.let {
            selectorBinder.setSelectedState(it, holder.params.isCommentSelected)
        }

        // Foreground and background set different view properties from the same flags, so swapping
        // these two calls does not change the result.
        applyForeground(holder)
        applyBackground(holder)

        bindContent(holder)

        holder.showCommentView?.let {
            showBinder.runShowAnimation(it, holder.shineAnimator)
        }

        shareButtonBinder.show(viewHolder)
    }

    override fun bindNickname(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        val holder = viewHolder as AnimatedCommentViewHolder<*>
        holder.nickTextView?.let {
            // The colour passed here comes from the user's custom-colour lookup; the own-comment
            // and creator flags only matter when that lookup returns -1.
            nicknameBinder.applyNickname(
                it,
                comment.user?.nick,
                holder.params.isOwnComment,
                holder.params.isContentCreator,
                nicknameColorManager.getNicknameColor(comment.user)
            )
        }
    }

    override fun bindExtras(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        val holder = viewHolder as AnimatedCommentViewHolder<*>
        holder.commentText?.let {
            // the third parameter keeps its default value
            textBinder.bind(
                it,
                comment,
                clickListener = holder.commentActionsHolder.replyListener,
                additionalParams = holder.params.currentContentId
            )
        }
    }

    protected open fun applyBackground(viewHolder: AnimatedCommentViewHolder<*>) {
        viewHolder.commentItem?.let {
            val params = viewHolder.params
            // Only CommentHolderParams carry isOpened; with any other params type the row counts
            // as not opened, so isCommenting=false then gives a null background.
            val viewModelParams = params as? CommentHolderParams
            backgroundBinder.setItemBackground(
                it, params.needFade, params.isCommenting, viewModelParams?.isOpened == true
            )
        }
    }

    protected open fun applyForeground(viewHolder: AnimatedCommentViewHolder<*>) {
        viewHolder.commentItem?.let {
            foregroundBinder.applyFade(it, viewHolder.params.needFade, viewHolder.params.isCommenting)
        }
    }

    protected abstract fun bindContent(viewHolder: AnimatedCommentViewHolder<*>)
}
