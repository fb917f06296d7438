/*
 * Fills a banned-comment row from one of the user's commented items by handing each part to its
 * own sub-binder: avatar, text, attachment, content thumbnail, hot mark, nickname, verified icon,
 * time and edited icon. All steps run within one bind call, and the class holds only injected
 * collaborators, so one instance serves every holder in the fragment scope. Null user fields flow
 * through as nulls, and each sub-binder decides how to show them.
 */
package mobi.garlavel.comments.binders.ban

import javax.inject.Inject

import mobi.garlavel.comments.binders.base.BaseThumbBinder
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.holders.BannedCommentViewHolder
import mobi.garlavel.comments.utils.visibleAttachmentContent
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.rest.content.UserDelegate
import app.util5.ColorParser

@FragmentScope
class BannedCommentBinder @Inject constructor(
    private val avatarBinder: CommentBaseAvatarBinder,
    private val textBinder: CommentTextBinder,
    private val attachmentContentBinder: CommentBaseAttachmentContentBinder,
    private val thumbBinder: BaseThumbBinder,
    private val hotBinder: CommentBaseHotBinder,
    private val nicknameBinder: CommentBaseNicknameBinder,
    private val verifiedBinder: CommentBaseVerifiedBinder,
    private val timeBinder: CommentBaseTimeBinder,
    private val editedBinder: CommentBaseEditedBinder,
    private val avatarUrlProvider: AvatarUrlProvider
) {
    fun bind(comment: MyCommented.CommentedContent, viewHolder: BannedCommentViewHolder) {
        // The background colour is parsed only when both the user and its bgColor exist; otherwise
        // null is passed.
        avatarBinder.bindAvatar(
            avatarUrlProvider.getAvatarUrl(comment.user),
            comment.user?.bgColor?.let { ColorParser.parseColor(it) },
            viewHolder.commentAvatarImageView
        )
        // the third parameter keeps its default value
        textBinder.bindText(
            viewHolder.commentTextView,
            comment,
            clickListener = viewHolder,
            additionalParams = comment.content?.id
        )
        // With an attachment, every content view must be non-null or the double-bang checks throw;
        // without one, the content area is hidden explicitly so a reused holder shows no earlier
        // attachment.
        comment.visibleAttachmentContent?.let {
            attachmentContentBinder.bindContent(
                it,
                viewHolder.contentViewHolder.contentLayout!!,
                viewHolder.contentViewHolder.contentView!!,
                viewHolder.contentViewHolder.playView!!,
                viewHolder.contentViewHolder.reloadIconImageView!!,
                viewHolder.contentViewHolder.reloadIconBackgroundView!!,
                viewHolder.contentViewHolder.progressBarView!!
            )
        } ?: viewHolder.contentViewHolder.hideContent()

        // The thumbnail comes from the commented content, not the comment, together with the repub
        // icon view.
        thumbBinder.bindThumb(
            viewHolder.fragment,
            viewHolder.thumbImageView,
            viewHolder.repubIconView,
            comment.content
        )
        hotBinder.bindHot(viewHolder.hotCommentIconView, comment.isTop)
        // The nickname colour comes from UserDelegate, which receives the user even when it is
        // null.
        nicknameBinder.bindNickname(
            viewHolder.nicknameTextView,
            comment.user?.nick,
            UserDelegate.getNicknameColor(comment.user)
        )
        // The verified flag is passed as a nullable Boolean, so a missing user yields null.
        verifiedBinder.bindVerifiedIcon(viewHolder.confirmedUserIconView, comment.user?.isVerified)
        timeBinder.bindTime(viewHolder.commentTimeTextView, comment.dateInMillis)
        editedBinder.bindEditedIcon(viewHolder.commentEditedIconView, comment.is_edited)
    }
}
