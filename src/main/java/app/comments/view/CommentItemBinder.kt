/*
 * Binds a comment row through the shared binders it passes to the base binder, and adds two steps
 * of its own: nesting-level dots and a separator. bindComment runs the base binding first and then
 * sets the dots from the comment's depth, which requires every holder it gets to be a
 * CommentLevelsViewHolder, because the cast throws ClassCastException otherwise. bindContent shows
 * or hides the separator from the holder's params, which must be CommonCommentHolderParams.
 */
package app.comments.view

import android.view.View
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import app.comments.ui.AnimatedCommentViewHolder
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.CommentLevelsViewHolder
import app.profile2.AvatarUrlResolver
import badge3.BadgeBinder
import comment.binders.AttachmentBinder
import comment.binders.AvatarLoader
import comment.binders.CommentTextBinder
import comment.binders.SmilesBinder
import comment.binders.TimeBinder
import comment.binders.UnsmilesBinder
import comment.binders.VerifiedBinder
import comment.binders.ViewHolderAction
import comment.view.CommentBackgroundBinder
import comment.view.CommentFadeBinder
import comment.view.NicknameBinder
import comment.view.SelectorBinder
import comment.view.ShowBinder
import mobi.garlavel.rest.content.Comment
import subscription.NicknameColorProvider

class CommentItemBinder : comment.view.CommentItemBinder {

    /**
     * These two binders are not passed to the base class, so this class keeps them for bindComment
     * and bindContent.
     */
    private val separatorBinder: SeparatorBinder
    private val dotsBinder: DotsBinder

    public constructor(
        avatarBinder: AvatarLoader,
        textBinder: CommentTextBinder,
        attachmentContentBinder: AttachmentBinder,
        nicknameBinder: NicknameBinder,
        timeBinder: TimeBinder,
        verifiedBinder: VerifiedBinder,
        smilesBinder: SmilesBinder,
        unsmilesBinder: UnsmilesBinder,
        selectorBinder: SelectorBinder,
        foregroundBinder: CommentFadeBinder,
        backgroundBinder: CommentBackgroundBinder,
        showBinder: ShowBinder,
        separatorBinder: SeparatorBinder,
        dotsBinder: DotsBinder,
        shareButtonBinder: ViewHolderAction,
        badgeViewController: BadgeBinder,
        avatarUrlProvider: AvatarUrlResolver,
        nicknameColorManager: NicknameColorProvider
    ) : super(
        avatarBinder,
        textBinder,
        attachmentContentBinder,
        nicknameBinder,
        timeBinder,
        verifiedBinder,
        smilesBinder,
        unsmilesBinder,
        selectorBinder,
        foregroundBinder,
        backgroundBinder,
        showBinder,
        shareButtonBinder,
        badgeViewController,
        avatarUrlProvider,
        nicknameColorManager
    ) {
        this.separatorBinder = separatorBinder
        this.dotsBinder = dotsBinder
    }

    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<*, *>) {
        super.bindComment(comment, viewHolder)
        val levelsHolder = viewHolder as CommentLevelsViewHolder
        // The depth goes through DotsBinder, which caps the dot count at 10.
        dotsBinder.setDots(levelsHolder.levelsView, comment.depth)
    }

    /**
     * No super call is made here, so only the separator is bound, and a holder without a
     * separatorView is left untouched.
     */
    override fun bindContent(viewHolder: AnimatedCommentViewHolder<*>) {
        val separator = viewHolder.separatorView
        if (separator != null) {
            // needSeparator decides visibility and needFade is passed along; the top-margin
            // override keeps its default of false, so this call never changes the margin.
            separatorBinder.showSeparator(separator,
                    (viewHolder.params as CommonCommentHolderParams).needSeparator, (viewHolder.params as CommonCommentHolderParams).needFade)
        }
    }
}
