/*
 * Coordinates the binders that fill one comment row: avatar, badge, attachment, text, nickname,
 * edited mark, smiles, unsmiles, time and verified icon. Subclasses extend bindComment and
 * unbindComment, which are marked @CallSuper, and may replace the open hooks for attachment,
 * nickname and text. Most views on the holder are optional and are skipped when null, but all the
 * attachment views must be present once content is bound. unbindComment undoes only the badge,
 * avatar and attachment, and leaves the other parts as they were bound.
 */
package mobi.garlavel.comments.binders.base

import androidx.annotation.CallSuper
import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.comments.utils.approvedAttachmentContent
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.UserDelegate
import app.util5.ColorParser

abstract class CommentBaseBinder(private val avatarBinder: CommentBaseAvatarBinder,
                                 protected val textBinder: CommentTextBinder,
                                 private val attachmentContentBinder: CommentBaseAttachmentContentBinder,
                                 private val nicknameBinder: CommentBaseNicknameBinder,
                                 private val timeBinder: CommentBaseTimeBinder,
                                 private val verifiedBinder: CommentBaseVerifiedBinder,
                                 private val editedBinder: CommentBaseEditedBinder,
                                 private val smilesBinder: CommentSmilesBinder,
                                 private val unsmilesBinder: CommentBaseUnsmilesBinder,
                                 private val badgeViewController: BadgeViewController,
                                 private val avatarUrlProvider: AvatarUrlProvider) {

    private fun bindUserAvatar(comment: Comment,
                               viewHolder: BaseCommentHolder<*, *>) {
        val user = comment.user
        viewHolder.userAvatarImageView?.let {
            // The user's bgColor string is parsed into a color. A missing user or color yields
            // null, which makes the avatar binder pick a placeholder color from its own pool.
            avatarBinder.bindAvatar(avatarUrlProvider.getAvatarUrl(user), user?.bgColor?.let { ColorParser.parseColor(it) }, it)
        }
    }

    private fun unbindUserAvatar(viewHolder: BaseCommentHolder<*, *>) {
        viewHolder.userAvatarImageView?.let { avatarBinder.unbindAvatar(it) }
    }

    protected open fun bindNickname(comment: Comment,
                                    viewHolder: BaseCommentHolder<*, *>) {
        viewHolder.nicknameTextView?.let {
            val user = comment.user
            nicknameBinder.bindNickname(it, user?.nick, UserDelegate.getNicknameColor(user))
        }
    }

    open fun bindAttachmentContent(content: CommentContent?,
                                   viewHolder: BaseCommentHolder<*, *>) {
        // With no attachment, the content area is hidden and no load starts.
        if (content == null) {
            viewHolder.contentViewHolder.hideContent()
            return
        }

        // Every attachment view is force-unwrapped, so the content view holder must have all of
        // them whenever content is present.
        val contentLayout = viewHolder.contentViewHolder.contentLayout!!
        val contentView = viewHolder.contentViewHolder.contentView!!
        val playView = viewHolder.contentViewHolder.playView!!
        val reloadIconImageView = viewHolder.contentViewHolder.reloadIconImageView!!
        val reloadIconBackgroundView = viewHolder.contentViewHolder.reloadIconBackgroundView!!
        val progressBarView = viewHolder.contentViewHolder.progressBarView!!
        attachmentContentBinder.bindContent(
            content, contentLayout, contentView,
            playView, reloadIconImageView, reloadIconBackgroundView, progressBarView
        )
    }

    @CallSuper
    open fun bindComment(comment: Comment,
                         viewHolder: BaseCommentHolder<*, *>) {
        val user = comment.user
        // The badge URL is null when the user or badge is missing; detach in unbindComment is the
        // counterpart of this call.
        badgeViewController.attach(viewHolder.userBadgeAnimation, user?.badge?.badgeUrl)
        bindUserAvatar(comment, viewHolder)
        bindAttachmentContent(comment.approvedAttachmentContent, viewHolder)
        bindCommentText(comment, viewHolder)
        bindNickname(comment, viewHolder)
        viewHolder.commentEditedIconView?.let {
            editedBinder.bindEditedIcon(it, comment.is_edited)
        }
        smilesBinder.bindSmiles(viewHolder, comment, viewHolder.params.isOwnComment)
        viewHolder.unsmileImageView?.let { unsmilesBinder.bindUnsmiles(it, comment) }
        viewHolder.commentTimeTextView?.let { timeBinder.bindTime(it, comment.getDateInMillis()) }
        viewHolder.confirmedUserIconView?.let {
            verifiedBinder.bindVerifiedIcon(it, user?.isVerified)
        }
    }

    protected open fun bindCommentText(comment: Comment,
                                       viewHolder: BaseCommentHolder<*, *>) {
        viewHolder.commentTextView?.let {
            textBinder.bindText(it, comment, false, viewHolder.commentActionsHolder.commentContentActionListener)
        }
    }

    open fun unbindAttachmentContent(viewHolder: BaseCommentHolder<*, *>) {
        // The init flag guards this call, so contentView!! is only reached when init is set.
        if (viewHolder.contentViewHolder.init) {
            attachmentContentBinder.unbindContent(viewHolder.contentViewHolder.contentView!!)
        }
    }

    @CallSuper
    open fun unbindComment(viewHolder: BaseCommentHolder<*, *>) {
        // Releases the badge attached in bindComment before the avatar request and attachment load
        // are stopped.
        badgeViewController.detach()
        unbindUserAvatar(viewHolder)
        unbindAttachmentContent(viewHolder)
    }
}
