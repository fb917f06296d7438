/*
 * Reply row that reuses CommonCommentHolder's binding and highlight animator with
 * ReplyHolderParams, and adds one more view, levelsView.
 */
package mobi.garlavel.comments.holders

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.comments.binders.reply.ReplyBinder
import mobi.garlavel.comments.holders.params.ReplyHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.DotsView

class ReplyHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentBinder: ReplyBinder
) : CommonCommentHolder<ReplyHolderParams>(view, commentActionsHolder, commentProvider, commentBinder) {

    /**
     * Declared non-null, unlike the optional views in CommonCommentHolder.
     */
    val levelsView: DotsView by fastLazy { view.findViewById<DotsView>(R.id.levelsView) }
}
