/*
 * Feed adapter for the user's own commented content, built on BaseFeedAdapter, creating one
 * MyCommentViewHolder per row with the shared binder and listener set. The adapter is also the
 * CommentProvider for its holders, looking comments up by position in feed.comments.items. Stable
 * ids are switched on, and each row's id is its position.
 */
package app.adapters

import android.view.View
import androidx.fragment.app.Fragment
import app.comments.models.CommentModel2
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.MyCommentViewHolder
import app.ui.list.BaseViewHolder
import app.ui.list.DataItem
import viewholders.BaseFeedAdapter
import app.ui.list.IndexedItem
import app.util6.CommentFinder
import comment.listeners.CommentListenerSet
import comment.view2.CommentItemBinder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.MyCommented

class MyCommentsAdapter(
    fragment: Fragment,
    layout: Int,
    myCommentBinder: CommentItemBinder,
    actionsHolder: CommentListenerSet<MyCommented.CommentedContent>
) : BaseFeedAdapter<MyCommented.CommentedContent, MyCommented>(fragment, layout, null),
    BaseCommentViewHolder.CommentProvider {

    private val commentBinder: CommentItemBinder
    private val actionsHolder: CommentListenerSet<MyCommented.CommentedContent>

    init {
        commentBinder = myCommentBinder
        this.actionsHolder = actionsHolder
        setHasStableIds(true)
    }

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<IndexedItem> {
        return MyCommentViewHolder(view, actionsHolder, this, commentBinder)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<IndexedItem>, position: Int) {
        (viewHolder as MyCommentViewHolder).bind(DataItem<CommentModel2>(CommentModel2()), position)
    }

    /**
     * Every holder this adapter creates is a MyCommentViewHolder, which is what the cast relies
     * on; onUnbind runs when the base adapter unbinds the row.
     */
    override fun unbindViewHolder(viewHolder: BaseViewHolder<IndexedItem>?) {
        (viewHolder as MyCommentViewHolder).onUnbind()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Delegates to CommentFinder, matching by comment id within the feed's comment items.
     */
    fun indexOfComment(comment: Comment): Int {
        return CommentFinder.findCommentIndex(
            comment.id,
            feed.comments.items as List<Comment>
        )
    }

    /**
     * The item at the position is returned as whichever Comment subtype the caller asks for.
     */
    override fun <T : Comment> findComment(position: Int): T {
        return feed.comments.items[position] as T
    }
}
