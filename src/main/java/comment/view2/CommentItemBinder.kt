/*
 * Binds one row in a list of the user's own comments. CommentBinder first draws the shared fields,
 * and then this class adds the replies row, a thumbnail of the commented content, the deleted
 * marker and the top-comment icon. Every override casts the holder to MyCommentViewHolder, so any
 * other holder type throws ClassCastException. bindComment and bindExtras also cast the comment to
 * MyCommented.CommentedContent, so any other comment type throws too. unbind runs the base cleanup
 * and then calls unbindThumb on the same thumb view that bindThumb filled.
 */
package comment.view2

import android.view.View
import androidx.fragment.app.Fragment
import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comment.binders.AttachmentBinder
import comment.binders.AvatarLoader
import comment.binders.CommentBinder
import comment.binders.CommentTextBinder
import comment.binders.DeletedCommentBinder
import comment.binders.NicknameBinder
import comment.binders.ThumbBinder
import comment.binders.TimeBinder
import comment.binders.VerifiedBinder
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.MyCommentViewHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.MyCommented
import subscription.NicknameColorProvider

/**
 * Only the fragment, repliesBinder, thumbBinder and deletedTextBinder are kept here. The fragment
 * is passed only to thumbBinder.bindThumb, and every other binder goes to CommentBinder.
 */
class CommentItemBinder(
    private val fragment: Fragment,
    avatarBinder: AvatarLoader,
    textBinder: CommentTextBinder,
    attachmentContentBinder: AttachmentBinder,
    nicknameBinder: NicknameBinder,
    timeBinder: TimeBinder,
    verifiedBinder: VerifiedBinder,
    smilesBinder: SmilesBinder,
    unsmilesBinder: UnsmilesBinder,
    private val repliesBinder: RepliesBinder,
    private val thumbBinder: ThumbBinder,
    private val deletedTextBinder: DeletedCommentBinder,
    badgeViewController: BadgeBinder,
    avatarUrlProvider: AvatarUrlResolver,
    nicknameColorManager: NicknameColorProvider
) : CommentBinder(
    avatarBinder = avatarBinder,
    textBinder = textBinder,
    attachmentContentBinder = attachmentContentBinder,
    nicknameBinder = nicknameBinder,
    timeBinder = timeBinder,
    verifiedBinder = verifiedBinder,
    smilesBinder = smilesBinder,
    unsmilesBinder = unsmilesBinder,
    badgeViewController = badgeViewController,
    avatarUrlProvider = avatarUrlProvider,
    nicknameColorManager = nicknameColorManager
) {


    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        // The shared fields are bound by CommentBinder before the extra views of this row are set.
        super.bindComment(comment, viewHolder)
        val myCommentHolder = viewHolder as MyCommentViewHolder
        repliesBinder.bindReplies(
            myCommentHolder.repliesLayout,
            myCommentHolder.repliesIcon,
            myCommentHolder.repliesText,
            comment
        )

        // This second cast requires the comment to also be a CommentedContent. Its content feeds
        // the thumbnail, and its isTop flag drives the top icon.
        val myCommented = comment as MyCommented.CommentedContent

        thumbBinder.bindThumb(fragment,
            myCommentHolder.thumb,
            myCommentHolder.repubIcon,
            myCommented.content
        )
        deletedTextBinder.bindDeleted(myCommentHolder.deleteIndicator, myCommented)

        // GONE is used rather than INVISIBLE, so a row that is not top takes no space for the
        // icon. Both branches are set, so a reused holder never keeps the icon from an earlier
        // row.
        myCommentHolder.topCommentIcon.visibility = if (myCommented.isTop) View.VISIBLE else View.GONE

        val user = comment.user
        // smileDown is nullable on the holder. When it exists it is always made visible here,
        // whatever the comment's state.
        myCommentHolder.smileDown?.visibility = View.VISIBLE
    }

    /**
     * The text is bound with the holder's reply listener and the id of the commented content as
     * extra params. contentId is null when content is null.
     */
    override fun bindExtras(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        val myCommentHolder = viewHolder as MyCommentViewHolder

        val content = (comment as MyCommented.CommentedContent).content
        val contentId = content?.id

        val textView = myCommentHolder.commentText
        // Layouts that have no commentText view skip text binding entirely.
        if (textView != null) {
            // the boolean flag of bind keeps its default value
            textBinder.bind(
                textView,
                comment,
                clickListener = myCommentHolder.commentActionsHolder.replyListener,
                additionalParams = contentId
            )
        }
    }

    override fun unbind(viewHolder: BaseCommentViewHolder<*, *>) {
        super.unbind(viewHolder)

        val myCommentHolder = viewHolder as MyCommentViewHolder

        thumbBinder.unbindThumb(myCommentHolder.thumb)
    }
}
