/*
 * Feeds a RecyclerView from a fixed list of entries, where each entry creates and binds its own
 * view holder. Because the view type is the position, every position gets a holder built by its
 * own entry. That holder stores the entry so recycling is routed back to it. onPositionSelected
 * tells the previously selected entry it is now invisible and the newly selected one it is
 * visible.
 */
package mobi.garlavel.gallery.tutorials.highlight.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TutorialAdapter(
    private val entries: List<TutorialEntry>
) : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

    interface TutorialEntry {
        val buttonText: CharSequence
        fun createViewHolder(parent: ViewGroup): TutorialViewHolder
        fun bindViewHolder(viewHolder: TutorialViewHolder)
        fun onEntryVisible() {}
        fun onEntryInvisible() {}
        fun recycleViewHolder() {}
    }

    open class TutorialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tutorialEntry: TutorialEntry
    }

    /**
     * Either argument may be NO_POSITION, for example on the first selection, and that side is
     * then skipped.
     */
    fun onPositionSelected(oldPosition: Int, newPosition: Int) {
        if (oldPosition != RecyclerView.NO_POSITION) {
            entries[oldPosition].onEntryInvisible()
        }
        if (newPosition != RecyclerView.NO_POSITION) {
            entries[newPosition].onEntryVisible()
        }
    }

    fun getButton(position: Int): CharSequence = entries[position].buttonText

    override fun getItemCount(): Int = entries.size

    /**
     * Using the position as the view type means a holder is never reused for another position's
     * entry, so each entry only sees holders it created.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        with(entries[viewType]) {
            return createViewHolder(parent).also { viewHolder ->
                viewHolder.tutorialEntry = this
            }
        }
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        entries[position].bindViewHolder(holder)
    }

    override fun onViewRecycled(holder: TutorialViewHolder) {
        // The holder's own entry is used, not a position lookup, since a holder being recycled may
        // no longer have a valid position.
        holder.tutorialEntry.recycleViewHolder()
        super.onViewRecycled(holder)
    }
}
