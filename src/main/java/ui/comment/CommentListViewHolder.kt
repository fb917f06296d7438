/*
 * Shows a CommentListItem as a horizontal carousel of comment cards with its header hidden, and
 * opens a tapped comment through the deep link handler. bindItem builds a fresh layout manager and
 * adapter each time. It then submits the comments mapped to CommentItem. saveState and
 * restoreState go through that layout manager, so both must be called after bindItem has run at
 * least once.
 */
package ui.comment

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink3.DeepLinkHandler
import app.explore.decor.OffsetItemDecoration
import app.recycler2.ItemViewHolder
import ads.core.DeviceUtils
import com.americasbestpics.R
import explore.comments.CommentItem
import explore.comments.CommentViewHolder
import ui.delegate.AdapterFactory.createAdapter

class CommentListViewHolder(
    view: View,
    private val navigator: DeepLinkHandler,
) : ItemViewHolder<CommentListItem>(view) {

    private val header: View = itemView.findViewById(R.id.exploreTwoElementHeader)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.exploreTwoElementHorizontalList)
    /**
     * Read once per holder and used to size each card in bindItem.
     */
    private val screenSize = DeviceUtils.getScreenSize(view.context)

    private val paddingTop = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
    private val paddingItem = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun restoreState(state: Parcelable?) {
        // Throws if called before bindItem has assigned a layout manager.
        recyclerView.layoutManager!!.onRestoreInstanceState(state)
    }

    override fun saveState(): Parcelable? {
        return recyclerView.layoutManager!!.onSaveInstanceState()
    }

    override fun bindItem(item: CommentListItem) {
        itemView.setPadding(0, paddingTop, 0, 0)

        header.visibility = View.GONE
        val adapter = createAdapter<CommentItem, CommentViewHolder>(R.layout.explore_two_comment_element_layout) { view ->
            // each comment card takes 80% of the screen width
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // For example, a 1080 px wide screen gives cards 864 px wide.
            layoutParams.width = (screenSize.x * 0.8f).toInt()
            view.layoutParams = layoutParams
            CommentViewHolder(view) { commentItem ->
                val comment = commentItem.comment
                // Opens the tapped comment by its id and cid.
                navigator.handleDeepLink("americabpv://comment?id=${comment.id}&cid=${comment.cid}")
            }
        }

        // A new layout manager replaces any earlier one, so restored scroll state must be applied
        // after this bind.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The RecyclerView is reused across binds, so the check keeps offsets from stacking with a
        // second decoration.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(OffsetItemDecoration(paddingItem))

        adapter.submitList(item.data.items.map { CommentItem(it) })
    }
}
