/*
 * Shows BadgeUi rows in a RecyclerView as two kinds of row: animated badges and a remove control.
 * The item's subtype picks a view type, and the view type picks the holder and layout. Attaching a
 * badge row resumes its animation if it is idle, and detaching cancels it. The four callbacks pass
 * straight to the holders.
 */
package mobi.garlavel.badge.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.util.ui.inflateView

class BadgeAdapter(
        private val onBadgeClicked: (String) -> Unit,
        private val onBadgeRemoved: () -> Unit,
        private val onBadgeFailed: (String) -> Unit,
        private val onBadgeAnimationStarted: (String) -> Unit
) : ListAdapter<BadgeUi, RecyclerView.ViewHolder>(BadgeDiffCallback()) {

    /**
     * Rows match by id, so an updated badge is rebound in place rather than removed and
     * reinserted. Data-class equality on all fields decides whether a rebind is needed.
     */
    private class BadgeDiffCallback : DiffUtil.ItemCallback<BadgeUi>() {
        override fun areItemsTheSame(oldItem: BadgeUi, newItem: BadgeUi): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BadgeUi, newItem: BadgeUi): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is BadgeUi.Badge -> BADGE_VIEW_TYPE
            is BadgeUi.BadgeRemove -> BADGE_REMOVE_VIEW_TYPE
            else -> throw RuntimeException("Doesn't support class: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BadgeHolder -> holder.bind(getItem(position) as BadgeUi.Badge)
            is BadgeRemoveHolder -> holder.bind()
            else -> throw RuntimeException("Doesn't support holder: $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BADGE_VIEW_TYPE -> BadgeHolder(onBadgeClicked, onBadgeFailed, onBadgeAnimationStarted,
                    parent.inflateView(R.layout.item_badge))
            BADGE_REMOVE_VIEW_TYPE -> BadgeRemoveHolder(onBadgeRemoved,
                    parent.inflateView(R.layout.item_badge_remove))
            else -> throw RuntimeException("Doesn't support viewType: $viewType")
        }
    }

    /**
     * This also runs for recycled holders scrolling back into view, which is when playback
     * resumes.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BadgeHolder) {
            holder.startAnimation()
        }
    }

    /**
     * Stops playback for rows that leave the screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BadgeHolder) {
            holder.unBind()
        }
    }

    private companion object {
        /**
         * These values only need to be distinct from each other.
         */
        const val BADGE_VIEW_TYPE = 111
        const val BADGE_REMOVE_VIEW_TYPE = 222
    }
}
