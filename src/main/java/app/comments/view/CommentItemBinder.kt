package app.comments.view

import android.view.View
import app.comments.model.CommentItemModel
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
import comment.view.BaseCommentItemBinder
import comment.view.CommentBackgroundBinder
import comment.view.CommentFadeBinder
import comment.view.NicknameBinder
import comment.view.SelectorBinder
import comment.view.ShowBinder
import mobi.garlavel.rest.content.Comment
import subscription.NicknameColorProvider

/**
 * Adds indentation dots and an optional separator to the base comment binding. The two extra
 * binders are kept here because the base constructor does not receive them.
 */
internal class CommentItemBinder : BaseCommentItemBinder {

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

    override fun bindComment(comment: Comment, viewHolder: BaseCommentViewHolder<out Comment, out View>) {
        super.bindComment(comment, viewHolder)
        // This cast is unchecked. Every holder passed here must also be a CommentLevelsViewHolder,
        // or a ClassCastException is thrown.
        val levelsHolder = viewHolder as CommentLevelsViewHolder
        // Runs after the base binding, so the dot count always reflects this comment's depth.
        dotsBinder.setDots(levelsHolder.levelsView, comment.depth)
    }

    /**
     * This override does not call super, so only the separator is bound here.
     */
    override fun bindContent(viewHolder: AnimatedCommentViewHolder<out View?>) {
        val separator = viewHolder.separator
        // Holders without a separator view skip separator binding entirely.
        if (separator != null) {
            // params must be a CommentItemModel, otherwise the cast throws.
            separatorBinder.showSeparator(separator,
                    (viewHolder.params as CommentItemModel).needSeparate, (viewHolder.params as CommentItemModel).needFade)
        }
    }
}
