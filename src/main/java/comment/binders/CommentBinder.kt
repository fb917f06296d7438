/*
 * Fills one comment row by handing each part of a comment (badge, avatar, approved content,
 * subclass extras, nickname, edited mark, reactions, date, verified mark) to an injected helper,
 * and releases badge, avatar and attachment on unbind. Most view-holder widgets are nullable, and
 * each step skips its part when its widget is absent, so one binder serves layouts that lack some
 * views. Subclasses must supply bindExtras and may override the content, nickname and clear steps.
 */
package comment.binders

import android.view.View
import app.comments.ui.BaseCommentViewHolder
import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comments.util.findApprovedContent
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment
import subscription.NicknameColorProvider

abstract class CommentBinder(
    private val avatarBinder: AvatarLoader,
    protected val textBinder: CommentTextBinder,
    private val attachmentContentBinder: AttachmentBinder,
    private val nicknameBinder: NicknameBinder,
    private val timeBinder: TimeBinder,
    private val verifiedBinder: VerifiedBinder,
    private val smilesBinder: SmilesBinder,
    private val unsmilesBinder: UnsmilesBinder,
    private val badgeViewController: BadgeBinder,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val nicknameColorManager: NicknameColorProvider
) {

    /**
     * A null user does not skip any step: the badge URL, nickname, placeholder and verified flag
     * simply reach the helpers as null.
     */
    open fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        val user = comment.user
        val badgeUrl = user?.badge?.badgeUrl
        badgeViewController.showBadge(viewHolder.userBadgeAnimation, badgeUrl)

        bindAvatar(comment, viewHolder)
        bindContent(comment.findApprovedContent(), viewHolder)
        bindExtras(comment, viewHolder)
        bindNickname(comment, viewHolder)
        // GONE when not edited, so a recycled holder never keeps the previous comment's edited
        // mark and the hidden view takes no space.
        viewHolder.commentEdited?.let { it.visibility = if (comment.is_edited) View.VISIBLE else View.GONE }

        // Ownership comes from the holder's params, not from the comment itself.
        smilesBinder.bindSmiles(viewHolder, comment, viewHolder.params.isOwnComment)
        viewHolder.smileDown?.let { smileDown -> unsmilesBinder.bindUnsmiles(smileDown, comment) }
        viewHolder.dateTextView?.let { dateTextView -> timeBinder.bindTime(dateTextView, comment.dateInMillis) }
        viewHolder.verifiedUser?.let { verifiedIconView -> verifiedBinder.bindVerified(verifiedIconView, comment.user?.isVerified) }
    }

    /**
     * Releases only badge, avatar and attachment; texts and icons are left as they are and are
     * overwritten by the next bindComment.
     */
    open fun unbind(viewHolder: BaseCommentViewHolder<*, *>) {
        badgeViewController.hideBadge(viewHolder.userBadgeAnimation)
        clearAvatar(viewHolder)
        clearAttachment(viewHolder)
    }

    /**
     * Runs after content and before nickname, with the same comment and holder.
     */
    protected abstract fun bindExtras(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>)

    /**
     * The color provider is asked even when the user is null.
     */
    protected open fun bindNickname(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        viewHolder.nickTextView?.let { nickView ->
            val user = comment.user
            nicknameBinder.bindNickname(nickView, user?.nick, nicknameColorManager.getNicknameColor(user))
        }
    }

    private fun bindAvatar(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        val user = comment.user
        viewHolder.avatar?.let { imageView ->
            avatarBinder.loadAvatar(avatarUrlProvider.getAvatarUrl(user), user?.bgPlaceholder, imageView)
        }
    }

    private fun clearAvatar(viewHolder: BaseCommentViewHolder<*, *>) {
        viewHolder.avatar?.let { imageView -> avatarBinder.clearAvatar(imageView) }
    }

    /**
     * Null content hides the layout. Otherwise all six child views are asserted with !!, so a
     * non-null content requires the layout to expose every one of them or a NullPointerException
     * is thrown.
     */
    open fun bindContent(content: CommentContent?, viewHolder: BaseCommentViewHolder<*, *>) {
        if (content == null) {
            viewHolder.contentLayout.hide()
        } else {
            attachmentContentBinder.bindAttachment(content, viewHolder.contentLayout.getRootView()!!, viewHolder.contentLayout.getMemeImage()!!, viewHolder.contentLayout.getPlayImage()!!, viewHolder.contentLayout.getReloadContent()!!, viewHolder.contentLayout.getReloadBackground()!!, viewHolder.contentLayout.getProgressBar()!!)
        }
    }

    /**
     * Skipped for a layout that was never inflated; once inflated, the meme image must exist.
     */
    open fun clearAttachment(viewHolder: BaseCommentViewHolder<*, *>) {
        if (viewHolder.contentLayout.isInflated()) {
            attachmentContentBinder.unbindAttachment(viewHolder.contentLayout.getMemeImage()!!)
        }
    }
}
