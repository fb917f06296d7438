/*
 * Binds comment rows that use CommentRepliesViewHolder, extending CommentItemBinder with reply
 * counts, a new-replies balloon, a top icon, separators and an opened-state foreground. Each
 * override first checks the holder type and does nothing for other holders. Most steps read the
 * holder's params (isOpened, needFade, isCommenting, needSeparate, newRepliesCount,
 * textSelection), so params must be current before any bind call. The shared binders go to the
 * superclass, and the ones used only here are kept as private fields.
 */
package comments.view.binders

import android.view.View
import app.comments.ui.AnimatedCommentViewHolder
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.CommentRepliesViewHolder
import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comment.binders.AvatarLoader
import comment.binders.CommentTextBinder
import comment.binders.SmilesBinder
import comment.binders.TimeBinder
import comment.binders.UnsmilesBinder
import comment.binders.VerifiedBinder
import comment.binders.ViewHolderAction
import comment.view.CommentBackgroundBinder
import comment.view.CommentItemBinder
import comment.view.NicknameBinder
import comment.view.SelectorBinder
import comment.view.ShowBinder
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment
import subscription.NicknameColorProvider

/**
 * The same attachmentContentBinder and foregroundBinder instances go to the superclass and are
 * also kept here, so both code paths drive one object.
 */
open class CommentViewBinder(avatarBinder: AvatarLoader,
                             textBinder: CommentTextBinder,
                             private val attachmentContentBinder: AttachmentContentBinder,
                             nicknameBinder: NicknameBinder,
                             timeBinder: TimeBinder,
                             verifiedBinder: VerifiedBinder,
                             smilesBinder: SmilesBinder,
                             unsmilesBinder: UnsmilesBinder,
                             selectorBinder: SelectorBinder,
                             private val foregroundBinder: CommentForegroundBinder,
                             backgroundBinder: CommentBackgroundBinder,
                             showBinder: ShowBinder,
                             private val separatorBinder: SeparatorBinder,
                             private val repliesBinder: RepliesBinder,
                             private val baloonBinder: BalloonCounterBinder,
                             shareButtonBinder: ViewHolderAction,
                             badgeViewController: BadgeBinder,
                             avatarUrlProvider: AvatarUrlResolver,
                             nicknameColorManager: NicknameColorProvider)
                            : CommentItemBinder(avatarBinder, textBinder, attachmentContentBinder,
                                  nicknameBinder, timeBinder, verifiedBinder, smilesBinder,
                                  unsmilesBinder, selectorBinder, foregroundBinder,
                                  backgroundBinder, showBinder,
                                  shareButtonBinder, badgeViewController, avatarUrlProvider,
                                  nicknameColorManager) {

    // The collapsed state passed on comes from params.isOpened, so an opened comment has its
    // attachment reset rather than drawn.
    override fun bindContent(content: CommentContent?,
                             viewHolder: BaseCommentViewHolder<*, *>) {
        if (viewHolder is CommentRepliesViewHolder) {
            attachmentContentBinder.bindAttachments(content, viewHolder, viewHolder.params.isOpened)
        }
    }

    // For other holder types even the superclass binding is skipped, so nothing is bound.
    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        if (viewHolder is CommentRepliesViewHolder) {
            // The superclass binding runs first, then the top icon is shown only when
            // comment.isTop is set.
            super.bindComment(comment, viewHolder)

            (viewHolder as CommentRepliesViewHolder).topCommentIcon.visibility =
                    if (comment.isTop) View.VISIBLE else View.GONE
            // The reply counter and its highlight follow comment.num.replies and the opened state.
            repliesBinder.bindReplies(viewHolder.repliesContainer, viewHolder.repliesIcon,
                    viewHolder.repliesTextView, comment.num.replies, viewHolder.params.isOpened)
            // The balloon counts params.newRepliesCount and appears only while the comment is
            // opened.
            baloonBinder.updateRepliesBalloon(viewHolder.balloonButton, viewHolder.balloon,
                    viewHolder.params.newRepliesCount, viewHolder.params.isOpened)
        }
    }

    override fun bindExtras(comment: Comment,
                            viewHolder: BaseCommentViewHolder<*, *>) {
        if (viewHolder is CommentRepliesViewHolder) {
            // The text is bound through the inherited textBinder only when the holder has a
            // commentText view, passing the selection state so that opening and selecting affect
            // the text.
            viewHolder.commentText?.let {
                textBinder.bind(it, comment, viewHolder.params.isOpened,
                        viewHolder.actionsHolder.selection, viewHolder.params.textSelection)
            }
        }
    }

    // The foreground is skipped when the holder has no commentItem view.
    override fun applyForeground(viewHolder: AnimatedCommentViewHolder<*>) {
        if (viewHolder is CommentRepliesViewHolder) {
            viewHolder.commentItem?.let {
                foregroundBinder.applyForeground(it, viewHolder.params.needFade,
                        viewHolder.params.isCommenting, viewHolder.params.isOpened)
            }
        }
    }

    // The separator is skipped when the holder has no separator view, and needSeparate alone
    // decides whether it shows.
    override fun bindSeparator(viewHolder: AnimatedCommentViewHolder<*>) {
        if (viewHolder is CommentRepliesViewHolder) {
            viewHolder.separator?.let {
                separatorBinder.setSeparatorVisible(it, viewHolder.params.needSeparate)
            }
        }
    }
}
