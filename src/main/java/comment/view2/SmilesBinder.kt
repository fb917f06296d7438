/*
 * Hides the smile-up button and the smile counter of a deleted comment, and runs the base counter
 * binding only for live comments. Both views are nullable on the holder and are skipped when they
 * are absent.
 */
package comment.view2

import android.content.Context
import android.view.View
import comment.binders.SmilesCounterBinder
import app.comments.ui.BaseCommentViewHolder
import mobi.garlavel.rest.content.Comment
import app.reactions.ReactionResources

class SmilesBinder(
    context: Context,
    smileResourcesProvider: ReactionResources
) : SmilesCounterBinder(context, smileResourcesProvider) {

    override fun bindSmiles(
        viewHolder: BaseCommentViewHolder<*, *>,
        comment: Comment,
        isOwnComment: Boolean
    ) {
        val isEnabled = !comment.isDeleted

        viewHolder.smileUp?.setVisibility(
            if (isEnabled) View.VISIBLE else View.GONE
        )

        viewHolder.smileCounter
            ?.setVisibility(
                if (isEnabled)
                    View.VISIBLE
                else View.GONE
            )

        // isOwnComment is passed on unchanged. Deleted comments never reach the base, so their
        // counters stay hidden instead of being updated.
        if (isEnabled)
            super.bindSmiles(viewHolder, comment, isOwnComment)
    }
}
