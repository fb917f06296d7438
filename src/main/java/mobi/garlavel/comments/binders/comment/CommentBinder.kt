/*
 * Binds comments in the horizontal feed holder. It reuses the shared binding in
 * CommentCommonBinder and adds the hot mark, replies counter, new-replies balloon, foreground and
 * separator. Most binders are only passed to the parent; those the overrides use are also kept
 * here, while textBinder is reached through the parent. Every override first checks for
 * CommentHolderHorizontalFeed and does nothing for any other holder. Per-item state, mainly
 * isOpened, comes from the holder's params.
 */
package mobi.garlavel.comments.binders.comment

import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.comments.holders.CommonCommentHolder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import javax.inject.Inject

@FragmentScope
open class CommentBinder @Inject constructor(
        avatarBinder: CommentBaseAvatarBinder,
        textBinder: CommentTextBinder,
        private val attachmentContentBinder: CommentAttachmentContentBinder,
        nicknameBinder: CommentCommonNicknameBinder,
        timeBinder: CommentBaseTimeBinder,
        verifiedBinder: CommentBaseVerifiedBinder,
        editedBinder: CommentBaseEditedBinder,
        smilesBinder: CommentSmilesBinder,
        unsmilesBinder: CommentBaseUnsmilesBinder,
        selectorBinder: CommentCommonSelectorBinder,
        private val foregroundBinder: CommentForegroundBinder,
        backgroundBinder: CommentCommonBackgroundBinder,
        showBinder: CommentCommonShowBinder,
        private val separatorBinder: CommentSeparatorBinder,
        private val hotBinder: CommentBaseHotBinder,
        private val repliesBinder: CommentRepliesBinder,
        private val baloonBinder: CommentBaloonBinder,
        shareButtonBinder: ShareButtonBinder,
        badgeViewController: BadgeViewController,
        avatarUrlProvider: AvatarUrlProvider
) : CommentCommonBinder(
        avatarBinder,
        textBinder,
        attachmentContentBinder,
        nicknameBinder,
        timeBinder,
        verifiedBinder,
        editedBinder,
        smilesBinder,
        unsmilesBinder,
        selectorBinder,
        foregroundBinder,
        backgroundBinder,
        showBinder,
        shareButtonBinder,
        badgeViewController,
        avatarUrlProvider
) {

    override fun bindAttachmentContent(content: CommentContent?, viewHolder: BaseCommentHolder<*, *>) {
        // The as? cast with early return smart-casts the holder so its params are reachable. An
        // opened comment hides its attachment content.
        viewHolder as? CommentHolderHorizontalFeed ?: return
        attachmentContentBinder.bindContent(content, viewHolder, isOpened = viewHolder.params.isOpened)
    }

    override fun bindComment(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        viewHolder as? CommentHolderHorizontalFeed ?: return
        // Shared fields are bound first, then the feed-only parts. The replies and the balloon
        // both depend on isOpened, and the balloon appears only for an opened comment with
        // updatedRepliesCount above zero.
        super.bindComment(comment, viewHolder)
        hotBinder.bindHot(viewHolder.hotCommentIconView, comment.isTop)
        repliesBinder.bindReplies(
                viewHolder.repliesContainer, viewHolder.repliesIconImageView, viewHolder.repliesCounterTextView,
                comment.num.replies, viewHolder.params.isOpened
        )
        baloonBinder.bindBaloon(
                viewHolder.commentBaloonLayout,
                viewHolder.commentBaloonTextView, viewHolder.params.updatedRepliesCount,
                viewHolder.params.isOpened
        )
    }

    override fun bindCommentText(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        (viewHolder as? CommentHolderHorizontalFeed)?.let {
            val commentTextView = it.commentTextView
            if (commentTextView != null) {
                // isOpened is passed as needCollapse, so an opened comment shows its text on one
                // line, truncated at the end. Link taps go to the holder's content action
                // listener, with currentContentId as the extra parameter. The cast throws
                // ClassCastException if params is not CommentHolderParams.
                textBinder.bindText(
                    commentTextView,
                    comment,
                    (it.params as CommentHolderParams).isOpened,
                    it.commentActionsHolder.commentContentActionListener,
                    (it.params as CommentHolderParams).currentContentId
                )
            }
        }
    }

    override fun bindForeground(viewHolder: CommonCommentHolder<*>){
        (viewHolder as? CommentHolderHorizontalFeed)?.let {
            // This step is skipped when commentLayout is null. Otherwise the fade, commenting and
            // opened flags decide the foreground.
            it.commentLayout?.let { commentLayout ->
                foregroundBinder.bindForeground(
                    commentLayout,
                    (it.params as CommentHolderParams).needFade,
                    (it.params as CommentHolderParams).isCommenting,
                    (it.params as CommentHolderParams).isOpened
                )
            }
        }
    }

    override fun bindAdditional(viewHolder: CommonCommentHolder<*>) {
        (viewHolder as? CommentHolderHorizontalFeed)?.let {
            // The separator follows needSeparator, and nothing happens when the holder has no
            // separator view.
            it.commentSeparatorView?.let { commentSeparatorView ->
                separatorBinder.bindSeparator(commentSeparatorView, it.params.needSeparator)
            }
        }
    }
}
