/*
 * Hides the whole replies row of a deleted comment. It calls the base binder only for comments
 * that are not deleted, so the icon and counter of a deleted comment are never bound.
 */
package comment.view2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.rest.content.Comment

class RepliesBinder(context: Context) : comment.binders.RepliesBinder(context) {
    override fun bindReplies(
        repliesContainer: View,
        repliesImageView: ImageView,
        repliesCounterTextView: TextView,
        comment: Comment
    ) {
        // Visibility is set in both directions, so a container hidden for an earlier deleted
        // comment shows again for a live one.
        val isEnabled = !comment.isDeleted
        repliesContainer.setVisibility(
            if (isEnabled)
                View.VISIBLE
            else
                View.GONE
        )

        if (isEnabled) {
            super.bindReplies(
                repliesContainer,
                repliesImageView,
                repliesCounterTextView,
                comment
            )

        }
    }
}
