/*
 * Binds a row in the user's own comment list, whose data is a MyCommented.CommentedContent. Taps
 * on the replies area and the thumbnail go to the matching listeners in commentActionsHolder.
 * Listeners are attached after the base bind and removed before the base unbind, so a row being
 * unbound drops its handlers first.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.comments.binders.mycomment.MyCommentBinder
import mobi.garlavel.comments.holders.params.MyCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.util.kotlin.fastLazy

class MyCommentHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<MyCommented.CommentedContent>,
    commentProvider: BaseCommentHolder.CommentProvider,
    myCommentBinder: MyCommentBinder
) : BaseCommentHolder<MyCommented.CommentedContent, MyCommentHolderParams>(
    view,
    commentActionsHolder,
    commentProvider,
    myCommentBinder
) {

    val repliesIconImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.commentReplies) }
    val repliesCounter: TextView by fastLazy { view.findViewById<TextView>(R.id.repliesTextView) }
    val repliesContainer: View by fastLazy { view.findViewById<View>(R.id.repliesContainer) }
    val thumbImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.thumb) }
    val repubIconView: View by fastLazy { view.findViewById<View>(R.id.repubIcon) }
    val deletedTextView: TextView by fastLazy { view.findViewById<TextView>(R.id.myCommentsDeleteIndicator) }
    val hotCommentIconView: View by fastLazy { view.findViewById<View>(R.id.topCommentIcon) }

    override fun bind(item: GenericAdapterItem<MyCommentHolderParams>, position: Int) {
        super.bind(item, position)
        setListeners()
    }

    override fun unbind() {
        // Clearing comes before super.unbind, the reverse of the order used in bind.
        clearListeners()
        super.unbind()
    }

    private fun clearListeners() {
        repliesContainer.setOnClickListener(null)
        thumbImageView.setOnClickListener(null)
    }

    private fun setListeners() {
        // The lambdas capture the holder, not the comment, so each tap reads holder.comment at
        // click time and reports whichever comment is bound then.
        repliesContainer.setOnClickListener { view ->
            handleRepliesClick(this, view)
        }
        thumbImageView.setOnClickListener { view ->
            handleThumbClick(this, view)
        }
    }

    /**
     * The handlers live in the companion and take the holder as an argument. If the matching
     * listener in commentActionsHolder is null, a tap does nothing.
     */
    companion object {

        private fun handleRepliesClick(holder: MyCommentHolder, view: View) {
            holder.commentActionsHolder.commentRepliesActionListener?.onRepliesClick(holder.comment)
        }

        private fun handleThumbClick(holder: MyCommentHolder, view: View) {
            holder.commentActionsHolder.commentContentThumbActionListener?.onThumbClick(holder.comment)
        }
    }
}
