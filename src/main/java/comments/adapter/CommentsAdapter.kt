/*
 * RecyclerView ListAdapter for comments that picks one holder class for every row from the
 * isVerticalFeed flag fixed at construction. Each holder gets the shared listener set, the
 * CommentViewBinder and the adapter itself as comment provider. Edit, delete, report, add, remove
 * and restore events all go through one ClickDelegate to the single clickCallback. Holders read
 * rows back through findComment, and onViewRecycled tells them to unbind.
 */
package comments.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.CommentItemViewHolder
import app.comments.ui.CommentRepliesViewHolder
import app.comments.ui.TypedCommentViewHolder
import app.profile2.AvatarUrlResolver
import app.ui.list.DataItem
import comment.listeners.CommentDeleteListener
import comment.listeners.CommentEditListener
import comment.listeners.CommentListenerSet
import comment.listeners.CommentLifecycleListener
import comment.listeners.CommentReportListener
import comment.listeners.CommentVisibilityListener
import comment.model.CommentItemModel
import comment.model.CommentViewModel
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment
import ui.view2.inflate

class CommentsAdapter(
    private val commentBinder: CommentViewBinder,
    private val isVerticalFeed: Boolean,
    private val avatarUrlProvider: AvatarUrlResolver,
    clickCallback: (Comment) -> Unit,
) :
    ListAdapter<Comment, TypedCommentViewHolder>(diffCallback), BaseCommentViewHolder.CommentProvider {

    /**
     * One listener set shared by every holder this adapter creates.
     */
    private val delegates: CommentListenerSet<Comment> = CommentListenerSet()

    init {
        // A single delegate fills all five listener slots, so any event from any holder ends in
        // clickCallback with that comment.
        val clickDelegate = ClickDelegate(clickCallback)
        delegates.setStateListener(clickDelegate)
        delegates.setDeleteListener(clickDelegate)
        delegates.setReportListener(clickDelegate)
        delegates.setLifecycleListener(clickDelegate)
        delegates.setUpdateListener(clickDelegate)
    }

    override fun onBindViewHolder(holderNewDesignComment: TypedCommentViewHolder, position: Int) {
        // Each bind gets a fresh, unselected model; the comment itself is not passed here, only
        // the model and the position.
        val commentItemModel: CommentItemModel = CommentViewModel()
        commentItemModel.setSelected(false)
        holderNewDesignComment.bind(
            DataItem(commentItemModel),
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedCommentViewHolder {
        // viewType is ignored, so all rows in one adapter use the same holder class and layout.
        return if (isVerticalFeed) {
            CommentItemViewHolder(
                this, avatarUrlProvider,
                parent.inflate(R.layout.new_comments_item_vertical),
                delegates,
                commentBinder
            )
        } else {
            val viewHolder = CommentRepliesViewHolder(
                parent.inflate(R.layout.new_comments_item),
                delegates,
                this,
                commentBinder
            )
            viewHolder
        }
    }

    /**
     * Lets the holder release its binding when RecyclerView recycles it, before it is reused for
     * another position.
     */
    override fun onViewRecycled(holder: TypedCommentViewHolder) {
        holder.onUnbind()
    }

    /**
     * Unchecked cast to the caller's T; returns null when the item is not a Comment, and getItem
     * throws for a position outside the current list.
     */
    override fun <T : Comment?> findComment(position: Int): T? {
        val item = getItem(position)
        return if (item is Comment) {
            item as T
        } else {
            null
        }
    }

    private companion object {
        /**
         * One stateless callback shared by every adapter instance.
         */
        private val diffCallback = CommentDiffCallback()
    }

    private class ClickDelegate(private val clickCallback: (Comment) -> Unit) :
        CommentEditListener<Comment>,
        CommentLifecycleListener<Comment>,
        CommentReportListener<Comment>,
        CommentDeleteListener<Comment>,
        CommentVisibilityListener<Comment> {

        override fun onCommentEdited(comment: Comment) {
            clickCallback.invoke(comment)
        }

        override fun onCommentDeleted(comment: Comment) {
            clickCallback.invoke(comment)
        }

        override fun onCommentReported(comment: Comment) {
            clickCallback.invoke(comment)
        }

        override fun onCommentAdded(comment: Comment) {
            clickCallback.invoke(comment)
        }

        override fun onCommentRemoved(comment: Comment) {
            clickCallback.invoke(comment)
        }

        override fun onCommentRestored(comment: Comment) {
            clickCallback.invoke(comment)
        }
    }

    private class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        /**
         * Items match only when the whole Comment objects are equal.
         */
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // TextUtils.equals also treats two null ids as equal, so two comments without ids
            // count as the same contents.
            return TextUtils.equals(oldItem.id, newItem.id)
        }
    }
}
