/*
 * View holder for a comment row in a horizontal feed that adds tap handling for a replies area and
 * a balloon button on top of the shared comment binding. Each bind lets the parent bind first,
 * then attaches both click listeners. Unbind detaches them before the parent unbinds. Taps forward
 * the holder's comment to optional listeners held by the actions holder, so a missing listener
 * makes the tap do nothing.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import mobi.garlavel.R
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.kotlin.fastLazy

/**Class that represent comment view holder for horizontal feed */
class CommentHolderHorizontalFeed(
        view: View,
        commentActionsHolder: CommentActionsHolder<Comment>,
        commentProvider: BaseCommentHolder.CommentProvider,
        commentBinder: CommentBinder
) : CommentHolder(view, commentActionsHolder, commentProvider, commentBinder) {

    /**
     * Each view is found once, on first access through fastLazy, and reused across rebinds, so
     * these ids must exist in the layout inflated for this holder.
     */
    val repliesContainer: View by fastLazy { view.findViewById<View>(R.id.repliesContainer) }
    val repliesIconImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.commentReplies) }
    val repliesCounterTextView: TextView by fastLazy { view.findViewById<TextView>(R.id.repliesTextView) }
    val commentBaloonTextView: TextView by fastLazy { view.findViewById<TextView>(R.id.comment_baloon) }
    val commentBaloonLayout: View by fastLazy { view.findViewById<View>(R.id.comment_baloon_button) }
    val hotCommentIconView: View by fastLazy { view.findViewById<View>(R.id.topCommentIcon) }

    override fun bind(item: GenericAdapterItem<CommentHolderParams>, position: Int) {
        super.bind(item, position)
        // Listeners are attached after the parent bind, and the lambdas read the holder's comment
        // only when tapped, so they act on whatever comment is current at tap time.
        setClickListeners()
    }

    private fun  clearClickListeners() {
        repliesContainer.setOnClickListener(null)
        commentBaloonLayout.setOnClickListener(null)
    }

    private fun setClickListeners() {
        repliesContainer.setOnClickListener {
            handleRepliesClick(it)
        }

        commentBaloonLayout.setOnClickListener {
            handleUpdateRepliesClick(it)
        }
    }

    private fun handleRepliesClick(view: View) {
        // The ?. call skips the tap when no replies listener is registered.
        commentActionsHolder.commentRepliesActionListener?.onRepliesClick(comment)
    }

    private fun handleUpdateRepliesClick(view: View) {
        commentActionsHolder.commentUpdateRepliesActionListener?.onUpdateRepliesClick(comment)
    }

    override fun unbind() {
        // Listeners are removed first so that a tap arriving after recycling does not forward the
        // comment of a row that is no longer shown.
        clearClickListeners()
        super.unbind()
    }
}
