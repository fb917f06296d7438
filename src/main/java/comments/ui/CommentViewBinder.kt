/*
 * Fills one comment view holder from a commented-content item by handing each field to its own
 * injected binder: avatar, text, attachment, thumb, nickname, verified badge and time. bind itself
 * only routes data and sets the top-comment and edited icons. Those icons are set in both
 * directions, so a holder reused for another comment keeps neither icon from an earlier one.
 * Several user fields come from comment.user, which may be null, and are passed on as null.
 */
package comments.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.comments.ui.BannedCommentViewHolder
import app.profile2.AvatarUrlResolver
import comment.binders.AttachmentBinder
import comment.binders.AvatarLoader
import comment.binders.CommentTextBinder
import comment.binders.NicknameBinder
import comment.binders.ThumbBinder
import comment.binders.TimeBinder
import comment.binders.VerifiedBinder
import comments.util.findVisibleContent
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.MyCommented
import subscription.NicknameColorProvider

class CommentViewBinder(
        private val fragment: Fragment,
        private val avatarBinder: AvatarLoader,
        private val textBinder: CommentTextBinder,
        private val attachmentContentBinder: AttachmentBinder,
        private val thumbBinder: ThumbBinder,
        private val nicknameBinder: NicknameBinder,
        private val verifiedBinder: VerifiedBinder,
        private val timeBinder: TimeBinder,
        private val avatarUrlProvider: AvatarUrlResolver,
        private val nicknameColorManager: NicknameColorProvider
) {

    fun bind(comment: MyCommented.CommentedContent, viewHolder: BannedCommentViewHolder) {

        val avatarUrl = avatarUrlProvider.getAvatarUrl(comment.user)
        avatarBinder.loadAvatar(avatarUrl, comment.user?.bgPlaceholder, viewHolder.commentAvatar)
        // The holder itself is the text click listener, and the commented content's id, possibly
        // null, goes along as additionalParams.
        textBinder.bind(viewHolder.commentText, comment, clickListener = viewHolder, additionalParams = comment.content?.id)

        val contentData: CommentContent? = comment.findVisibleContent()
        val attachmentHolder = viewHolder.attachmentHolder
        // Only the content chosen by findVisibleContent is shown; with none, the attachment area
        // is hidden. Each !! requires that attachment view to exist, or binding throws a
        // NullPointerException.
        when (contentData) {
            null -> attachmentHolder.hide()
            else -> attachmentContentBinder.bindAttachment(
                    content = contentData,
                    contentLayout = attachmentHolder.getRootView()!!,
                    contentImageView = attachmentHolder.getMemeImage()!!,
                    playImageView = attachmentHolder.getPlayImage()!!,
                    reloadIconImageView = attachmentHolder.getReloadContent()!!,
                    reloadBackgroundView = attachmentHolder.getReloadBackground()!!,
                    progressBarView = attachmentHolder.getProgressBar()!!
            )
        }
        // The thumb binder needs the fragment as well as both views and the comment's content,
        // which may be null.
        thumbBinder.bindThumb(fragment, viewHolder.thumb, viewHolder.repubIcon, comment.content)
        viewHolder.topCommentIcon.visibility = if (comment.isTop) View.VISIBLE else View.GONE
        // The nickname color is chosen from the whole user object, not from the nick string.
        nicknameBinder.bindNickname(viewHolder.commentNickTextView, comment.user?.nick, nicknameColorManager.getNicknameColor(comment.user))
        verifiedBinder.bindVerified(viewHolder.verifiedUser, comment.user?.isVerified)
        timeBinder.bindTime(viewHolder.commentDateTextView, comment.dateInMillis)
        viewHolder.commentEdited.visibility = if (comment.is_edited) View.VISIBLE else View.GONE
    }
}
