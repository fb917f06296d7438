/*
 * Binds a list of MenuItem entries to rows inflated from menu_item, showing each item's icon and
 * title resources and reporting a row click through menuItemSelected with the bound item. The list
 * is read by position on each bind, and its size is the item count.
 */
package mobi.garlavel.view.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.util.ui.inflateView

class MenuRecyclerViewAdapter<T : MenuItem>(menu: List<T>, private val menuItemSelected: (T) -> Unit = {}) :
    RecyclerView.Adapter<MenuRecyclerViewAdapter.ViewHolder>() {

    private val items: List<T> = menu

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        bindIcon(holder, item)
        bindTitle(holder, item)
        // The listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener { menuItemSelected(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflateView(R.layout.menu_item))

    private fun bindIcon(holder: ViewHolder, item: T) {
        val iconResId = item.icon
        // Null and -1 both mean no icon; the else branch hides and clears the image so a recycled
        // row keeps no earlier icon.
        if (iconResId != null && iconResId != -1) {
            ViewUtils.setViewVisibility(holder.ivIcon, true)
            holder.ivIcon.setImageDrawable(AppCompatResources.getDrawable(holder.context, iconResId))
        } else {
            ViewUtils.setViewVisibility(holder.ivIcon, false)
            holder.ivIcon.setImageDrawable(null)
        }
    }

    private fun bindTitle(holder: ViewHolder, item: T) {
        val titleResId = item.title
        // The title follows the same null or -1 rule as the icon; clearing the text keeps an old
        // title off recycled rows.
        if (titleResId != null && titleResId != -1) {
            holder.tvTitle.text = holder.context.getString(titleResId)
        } else {
            holder.tvTitle.text = null
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val context: Context
            get() = itemView.context
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
    }
}
