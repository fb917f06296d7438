/*
 * Feeds a RecyclerView with the user's own comments from the feed's comment list, creating
 * MyCommentHolder rows that get their comment back through this adapter acting as CommentProvider.
 * Binding hands the holder only a position and empty params; the holder and its binder look the
 * data up themselves, and recycling unbinds the holder.
 */
package mobi.garlavel.comments.adapters

import android.view.View

import androidx.fragment.app.Fragment

import mobi.garlavel.comments.binders.mycomment.MyCommentBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.MyCommentHolder
import mobi.garlavel.comments.holders.params.MyCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.AbstractFeedAdapter
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.util.CommentUtils

class MyCommentsAdapter(
    fragment: Fragment,
    layout: Int,
    private val myCommentBinder: MyCommentBinder,
    private val actionsHolder: CommentActionsHolder<MyCommented.CommentedContent>
) : AbstractFeedAdapter<MyCommented.CommentedContent, MyCommented>(fragment, layout, null),
    BaseCommentHolder.CommentProvider {

    init {
        // Ids come from getItemId, which derives them from the comment's id, so an id follows
        // a comment rather than a row slot.
        setHasStableIds(true)
    }

    /**
     * Searches the feed's items by the given comment's id, so a different object carrying the same
     * id still finds its position.
     */
    fun findComment(comment: Comment): Int =
        CommentUtils.findComment(comment.id, feed.comments.items as List<Comment>)

    /**
     * Unchecked cast: the caller picks T, and a wrong choice fails only where the result is used.
     */
    override fun <T : Comment> getComment(position: Int): T =
        feed.comments.items[position] as T

    /**
     * The comment's id is hashed to an Int and widened to Long, so the same id always gives the
     * same item id.
     */
    override fun getItemId(position: Int): Long =
        getComment<Comment>(position).id.hashCode().toLong()

    override fun createViewHolder(v: View, viewType: Int): RecyclerViewBaseHolder<AdapterItem> =
        MyCommentHolder(v, actionsHolder, this, myCommentBinder) as RecyclerViewBaseHolder<AdapterItem>

    /**
     * A fresh params object goes to each bind; the comment itself is fetched through this adapter
     * at that position.
     */
    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>, position: Int) {
        (holder as MyCommentHolder).bind(GenericAdapterItem(MyCommentHolderParams()), position)
    }

    /**
     * Unbinding on recycle clears what bind set up before the holder is reused for another row.
     */
    override fun onItemViewRecycled(holder: RecyclerViewBaseHolder<AdapterItem>?) {
        (holder as MyCommentHolder).unbind()
    }
}
