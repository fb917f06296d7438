/*
 * Shows a list of ban items in a RecyclerView. Each row displays the item's header and a localized
 * text taken from the string resource of the item's enum value. Positions index straight into the
 * list passed to the constructor.
 */
package app.bans

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ban.BanDuration
import app.ban.BranolinItem

import com.americasbestpics.R

import ui.view2.inflate

class BanListAdapter(
    private val items: ArrayList<BranolinItem>
) : RecyclerView.Adapter<BanListAdapter.BanItemViewHolder>() {

    class BanItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headerTextView: TextView = view.findViewById(R.id.textViewHeader)
        private val itemTextView: TextView = view.findViewById(R.id.textViewItem)

        fun bind(banItem: BranolinItem) {
            headerTextView.text = banItem.getHeader()
            itemTextView.text = resolveReasonText(banItem.getItem())
        }

        /**
         * Only BanReason and BanDuration carry a resource id. Any other enum returns null, which
         * leaves the row's item text empty.
         */
        private fun resolveReasonText(item: Enum<*>): String? {
            val reasonRes = when (item) {
                is BanReason -> item.resourceId
                is BanDuration -> item.resourceId
                else -> null
            }
            return reasonRes?.let { itemView.context.getString(it) }
        }
    }

    fun getItem(position: Int): BranolinItem {
        return items[position]
    }

    override fun onBindViewHolder(holder: BanItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanItemViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return BanItemViewHolder(parent.inflate(R.layout.item_list_ban_item))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
