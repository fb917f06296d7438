/*
 * Shows ban reasons in a RecyclerView and reports the tapped one, working like the duration list.
 * Rows come from the same simple layout, show the reason's string resource as their title and send
 * the reason to the listener when their container is clicked.
 */
package mobi.garlavel.bans.moderator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bans.BanReason
import com.americasbestpics.R
import ui.view2.inflate
class BanReasonAdapter(private val items: ArrayList<BanReason>, private val listener: BanReasonListener) :
    RecyclerView.Adapter<BanReasonAdapter.BanReasonViewHolder>() {

    fun getItem(position: Int): BanReason = items[position]

    override fun onBindViewHolder(holder: BanReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanReasonViewHolder =
        BanReasonViewHolder(listener, parent.inflate(R.layout.item_list_simple))

    override fun getItemCount(): Int = items.size

    interface BanReasonListener {
        fun onReasonSelected(reason: BanReason)
    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter instance that built it in
     * onCreateViewHolder.
     */
    inner class BanReasonViewHolder(private val listener: BanReasonListener, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(sg.bigo.ads.R.id.title)
        private val container: View = itemView.findViewById(R.id.frame_layout_item)

        fun bind(item: BanReason) {
            titleView.setText(item.resourceId)
            // Set again on each bind, so a reused row always forwards the reason it currently
            // displays.
            container.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: BanReason, view: View) {
            listener.onReasonSelected(item)
        }
    }
}
