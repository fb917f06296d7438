/*
 * Binds a comment into a holder by running the inherited CommentBinder steps and then, outside the
 * vertical feed, an extra experiment binder that works on horizontal-feed holders. Unbinding runs
 * the same pieces in reverse order, so the experiment's view changes are undone before the base
 * binder cleans up. The only decision point is verticalFeedCriterion.isVerticalFeedEnabled, which
 * is read afresh on each bind and unbind, so both calls take the same branch only if that value
 * does not change between them. The background step is also replaced, so the comment layout ends
 * up with no background.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import javax.inject.Inject

import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.comment.CommentAttachmentContentBinder
import mobi.garlavel.comments.binders.comment.CommentBaloonBinder
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.binders.comment.CommentForegroundBinder
import mobi.garlavel.comments.binders.comment.CommentRepliesBinder
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.comments.holders.CommonCommentHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment

/**
 * Created by injection once per fragment scope. Every parameter except
 * experimentHorizontalFeedBinder and verticalFeedCriterion is forwarded unchanged, in the same
 * order, to the CommentBinder constructor.
 */
@FragmentScope
class CyveRoCommentBinder @Inject constructor(
    avatarBinder: CommentBaseAvatarBinder,
    textBinder: CommentTextBinder,
    attachmentContentBinder: CommentAttachmentContentBinder,
    nicknameBinder: CommentCommonNicknameBinder,
    timeBinder: CommentBaseTimeBinder,
    verifiedBinder: CommentBaseVerifiedBinder,
    editedBinder: CommentBaseEditedBinder,
    smilesBinder: CommentBaseSmilesBinder,
    unsmilesBinder: CommentBaseUnsmilesBinder,
    selectorBinder: CommentCommonSelectorBinder,
    foregroundBinder: CommentForegroundBinder,
    backgroundBinder: CommentCommonBackgroundBinder,
    showBinder: CommentCommonShowBinder,
    separatorBinder: CommentSeparatorBinder,
    hotBinder: CommentBaseHotBinder,
    repliesBinder: CommentRepliesBinder,
    private val experimentHorizontalFeedBinder: CyveRoExperimentHorizontalFeedBinder,
    baloonBinder: CommentBaloonBinder,
    shareButtonBinder: ShareButtonBinder,
    val verticalFeedCriterion: VerticalFeedCriterion,
    badgeViewController: BadgeViewController,
    val avatarUrlProvider: AvatarUrlProvider
) : CommentBinder(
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
    separatorBinder,
    hotBinder,
    repliesBinder,
    baloonBinder,
    shareButtonBinder,
    badgeViewController,
    avatarUrlProvider
) {

    // While the vertical feed is enabled only the base binding runs. Otherwise the holder must be
    // a CommentHolderHorizontalFeed, or the cast throws ClassCastException. The experiment binder
    // runs after the base binding, so its view changes are the last ones applied.
    override fun bindComment(comment: Comment, viewHolder: BaseCommentHolder<*, *>) {
        super.bindComment(comment, viewHolder)
        if (verticalFeedCriterion.isVerticalFeedEnabled) return
        // One experiment binder instance serves every holder bound here, so per-holder state
        // belongs on the holder or its views rather than in the experiment binder's fields, as the
        // thumb variant's view tag shows.
        experimentHorizontalFeedBinder.bindComment(comment, viewHolder as CommentHolderHorizontalFeed)
    }

    /**
     * Overrides the inherited background step without calling super. The comment layout's
     * background is set to null, and a holder whose commentLayout is null is left unchanged.
     */
    override fun bindBackground(viewHolder: CommonCommentHolder<*>) {
        viewHolder.commentLayout?.background = null
    }

    // Mirrors bindComment. The experiment binder is skipped in the vertical feed, and otherwise
    // undone before the base unbind, which reverses the bind order. The holder must meet the same
    // cast requirement.
    override fun unbindComment(viewHolder: BaseCommentHolder<*, *>) {
        // The flag must read as it did at bind time. If it flipped to false in between, the
        // experiment unbind would run on a holder whose experiment bind never ran.
        if (!verticalFeedCriterion.isVerticalFeedEnabled)
            experimentHorizontalFeedBinder.unbindComment(viewHolder as CommentHolderHorizontalFeed)
        super.unbindComment(viewHolder)
    }
}
