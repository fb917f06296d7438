/*
 * Binds a row in a list of the user's own comments, where each comment is tied to a piece of
 * content. The shared parts are bound by the base class through the injected binders passed up to
 * it, and this class then adds replies, the content thumbnail, the deleted text and the hot
 * marker. Text binding is overridden so the text click carries the related content id. Unbinding
 * releases the thumbnail after the base cleanup.
 */
package mobi.garlavel.comments.binders.mycomment

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.base.BaseThumbBinder
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.binders.base.CommentBaseDeleteBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.MyCommentHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.MyCommented

@FragmentScope
class MyCommentBinder @Inject constructor(
    private val fragment: Fragment,
    avatarBinder: CommentBaseAvatarBinder,
    textBinder: CommentTextBinder,
    attachmentContentBinder: CommentBaseAttachmentContentBinder,
    nicknameBinder: CommentBaseNicknameBinder,
    timeBinder: CommentBaseTimeBinder,
    verifiedBinder: CommentBaseVerifiedBinder,
    editedBinder: CommentBaseEditedBinder,
    smilesBinder: MyCommentSmilesBinder,
    unsmilesBinder: MyCommentUnsmilesBinder,
    private val repliesBinder: MyCommentRepliesBinder,
    private val thumbBinder: BaseThumbBinder,
    private val deletedTextBinder: CommentBaseDeleteBinder,
    private val hotBinder: CommentBaseHotBinder,
    badgeViewController: BadgeViewController,
    avatarUrlProvider: AvatarUrlProvider
) : CommentBaseBinder(
    avatarBinder,
    textBinder,
    attachmentContentBinder,
    nicknameBinder,
    timeBinder,
    verifiedBinder,
    editedBinder,
    smilesBinder,
    unsmilesBinder,
    badgeViewController,
    avatarUrlProvider
) {

    /**
     * Runs the base binding first, then the extras. Both casts are preconditions: the holder must
     * be a MyCommentHolder and the comment a MyCommented.CommentedContent, or a ClassCastException
     * is thrown.
     */
    override fun bindComment(comment: Comment, viewHolder: BaseCommentHolder<*,*>) {
        super.bindComment(comment, viewHolder)
        val holder = viewHolder as MyCommentHolder

        repliesBinder.bindReplies(holder.repliesContainer, holder.repliesIconImageView,
            holder.repliesCounter, comment)

        // The comment's nullable content is handed to the thumb binder unchanged, together with
        // the fragment.
        thumbBinder.bindThumb(
            fragment, holder.thumbImageView,
            holder.repubIconView, (comment as MyCommented.CommentedContent).content
        )

        deletedTextBinder.bindDeletedText(holder.deletedTextView, comment)
        // The comment's isTop flag alone decides the hot-comment icon.
        hotBinder.bindHot(holder.hotCommentIconView, comment.isTop)

        val user = comment.user
        ViewUtils.setViewVisibility(holder.unsmileImageView, true)
    }

    override fun bindCommentText(comment: Comment, viewHolder: BaseCommentHolder<*,*>) {
        val holder = viewHolder as MyCommentHolder
        // Safe call: when content is null the id is null, and that null is still passed on as
        // additionalParams.
        val contentId = (comment as MyCommented.CommentedContent).content?.id
        val commentText = holder.commentTextView
        // When the holder has no text view, text binding is skipped entirely.
        commentText?.let {
            textBinder.bindText(
                commentText, comment,
                clickListener = holder.commentActionsHolder.commentContentActionListener,
                additionalParams = contentId
            )
        }
    }

    /**
     * Base unbinding runs before the thumbnail is released; thumbImageView is the same view that
     * bindComment bound.
     */
    override fun unbindComment(viewHolder: BaseCommentHolder<*,*>) {
        super.unbindComment(viewHolder)

        val holder = viewHolder as MyCommentHolder
        thumbBinder.unbindThumb(holder.thumbImageView)
    }
}
