/*
 * Binds a reply comment to its list row. Every shared part, such as avatar, text, attachments,
 * nickname, time, smiles, badges and sharing, is passed up to CommentCommonBinder, and this class
 * keeps only the separator and dots binders for itself. bindComment lets the base binding finish
 * first and then shows the reply's nesting depth as dots, and bindAdditional styles the separator
 * from the holder's params. Both methods downcast what they receive, so they only work with
 * ReplyHolder rows whose params are CommonCommentHolderParams.
 */
package mobi.garlavel.comments.binders.reply

import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommonCommentHolder
import mobi.garlavel.comments.holders.ReplyHolder
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import javax.inject.Inject

@FragmentScope
class ReplyBinder @Inject constructor(
    avatarBinder: CommentBaseAvatarBinder,
    textBinder: CommentTextBinder,
    attachmentContentBinder: CommentBaseAttachmentContentBinder,
    nicknameBinder: CommentCommonNicknameBinder,
    timeBinder: CommentBaseTimeBinder,
    verifiedBinder: CommentBaseVerifiedBinder,
    editedBinder: CommentBaseEditedBinder,
    smilesBinder: CommentSmilesBinder,
    unsmilesBinder: CommentBaseUnsmilesBinder,
    selectorBinder: CommentCommonSelectorBinder,
    foregroundBinder: CommentCommonForegroundBinder,
    backgroundBinder: CommentCommonBackgroundBinder,
    showBinder: CommentCommonShowBinder,
    private val separatorBinder: ReplySeparatorBinder,
    private val dotsBinder: ReplyDotsBinder,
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

    /**
     * The holder must be a ReplyHolder. Any other BaseCommentHolder makes the cast below throw
     * ClassCastException, and it does so only after the base binding has already run.
     */
    override fun bindComment(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        super.bindComment(comment, viewHolder)
        val holder = viewHolder as ReplyHolder
        // The raw depth is passed on and ReplyDotsBinder does the capping, so a depth of 14 shows
        // 10 dots.
        dotsBinder.bindDots(holder.levelsView, comment.depth)
    }

    override fun bindAdditional(viewHolder: CommonCommentHolder<*>) {
        // Rows without a separator view skip separator binding entirely, leaving nothing to hide
        // or style.
        viewHolder.commentSeparatorView?.let {
            // needSeparate controls visibility and needFade picks the tinted drawable.
            // isTopMarginOverride keeps its default of false, so the top margin is never changed
            // for replies.
            separatorBinder.bindSeparator(
                separatorView = it,
                needSeparate = (viewHolder.params as CommonCommentHolderParams).needSeparator,
                needFade = (viewHolder.params as CommonCommentHolderParams).needFade
            )
        }
    }
}
