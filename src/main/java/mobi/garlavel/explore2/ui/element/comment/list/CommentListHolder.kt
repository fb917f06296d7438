/*
 * Binds a CommentListItem to a horizontal RecyclerView of comment cards, hiding the shared element
 * header and adding top padding. Each bind builds a fresh adapter whose card holders report clicks
 * to CommentClickHandler. The handler turns the clicked comment's id and cid into a deeplink for
 * the navigator. Scroll position is saved and restored through the list's layout manager, which
 * only bind assigns.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.comment.item.CommentHolder
import mobi.garlavel.explore2.ui.element.comment.item.CommentItem
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration

class CommentListHolder(view: View, private val navigator: ExploreDeeplinkNavigator) : BaseViewHolder<CommentListItem>(view) {

    private val header = itemView.findViewById<View>(R.id.exploreTwoElementHeader)
    private val list: RecyclerView = itemView.findViewById(R.id.exploreTwoElementHorizontalList)
    /**
     * Read once per holder and reused for every card width computed in bind.
     */
    private val screenSize = DisplayUtils.getScreenSize(view.context)
    private val topPadding: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
    private val itemSpacing: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bind(item: CommentListItem) {
        itemView.setPadding(0, topPadding, 0, 0)
        header.visibility = View.GONE
        val adapter = simpleAdapter(R.layout.explore_two_comment_element_layout) { view ->
            // Each comment card takes 80% of the screen width
            view.layoutParams = view.layoutParams.apply {
                // For example, a 1080 px wide screen gives 864 px cards.
                val itemWidth = (screenSize.x * 0.8f).toInt()
                this.width = itemWidth
            }
            CommentHolder(view, CommentClickHandler(this@CommentListHolder))
        }
        // Replaced on every bind, so a recycled holder never keeps the previous element's adapter
        // or items.
        list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        // The list view is reused across binds, so this guard stops another spacing decoration
        // from being stacked on each rebind.
        if (list.itemDecorationCount == 0) list.addItemDecoration(ExploreTwoLeftOrTopSpaceItemDecoration(itemSpacing))
        adapter.submitList(item.data.items.map { CommentItem(it) })
    }

    /**
     * Requires bind to have run first, because the layout manager is only assigned there.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        list.layoutManager!!.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return list.layoutManager!!.onSaveInstanceState()
    }

    /**
     * Implements Function1 so it can be handed to CommentHolder as its click callback, while
     * reaching this holder's private navigator.
     */
    private class CommentClickHandler(private val holder: CommentListHolder) : Function1<CommentItem, Unit> {
        override fun invoke(it: CommentItem) {
            onCommentClicked(it)
        }

        fun onCommentClicked(item: CommentItem) {
            val comment = item.comment
            holder.navigator.doWithDeeplink("americabpv://comment?id=${comment.id}&cid=${comment.cid}")
        }
    }
}
