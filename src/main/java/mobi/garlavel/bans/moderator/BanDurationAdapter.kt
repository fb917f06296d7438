/*
 * Shows ban durations in a RecyclerView and reports which one is tapped. Each row is inflated from
 * a shared simple list-item layout; binding puts the duration's string resource in the title and
 * makes the row's frame pass that duration to the listener given at construction.
 */
package mobi.garlavel.bans.moderator

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ban.BanDuration
import com.americasbestpics.R
import ui.view2.inflate
class BanDurationAdapter(private val items: ArrayList<BanDuration>, private val listener: BanDurationListener) :
    RecyclerView.Adapter<BanDurationAdapter.BanDurationViewHolder>() {

    /**
     * Indexes straight into the backing list, so a position outside 0 until getItemCount() throws.
     */
    fun getItem(position: Int): BanDuration = items[position]

    override fun onBindViewHolder(holder: BanDurationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanDurationViewHolder =
        BanDurationViewHolder(listener, parent.inflate(R.layout.item_list_simple))

    override fun getItemCount(): Int = items.size

    interface BanDurationListener {
        fun onDurationSelected(banDuration: BanDuration)
    }

    class BanDurationViewHolder(private val listener: BanDurationListener, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(sg.bigo.ads.R.id.title)
        private val frameLayout: FrameLayout = itemView.findViewById(R.id.frame_layout_item)

        fun bind(item: BanDuration) {
            titleView.setText(item.resourceId)
            // Replaced on every bind, so a recycled row reports the duration it now shows, not one
            // it showed earlier.
            frameLayout.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: BanDuration, view: View) {
            listener.onDurationSelected(item)
        }
    }
}
