/*
 * Shows a fixed list of menu items in a RecyclerView, one menu_item row each, and passes the
 * tapped item to the callback. Icons and titles are resource ids: a null or -1 id hides the icon
 * or clears the title.
 */
package app.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import ui.view2.inflate

class MenuAdapter<T : MenuItem>(
        private val menu: List<T>,
        private val menuItemSelected: (T) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read from itemView on each access, so it follows the row's current view.
         */
        val itemContext: Context
            get() = itemView.context
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        val iconView = view.findViewById<ImageView>(R.id.ivIcon)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = menu[position]
        bindIcon(holder, item)
        bindTitle(holder, item)
        // Set again on every bind, so a recycled row reports the item now bound to it, not an
        // earlier one.
        holder.itemView.setOnClickListener { menuItemSelected.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(parent.inflate(R.layout.menu_item))
    }

    override fun getItemCount(): Int = menu.size

    private fun bindIcon(holder: MenuViewHolder,item: MenuItem) {
        val icon = item.getIcon()
        // -1 counts as no icon, the same as null; the view is hidden and its drawable cleared so a
        // recycled row never shows a previous item's icon.
        if (icon != null && icon != -1) {
            holder.iconView.isVisible = true
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(holder.itemContext, icon))
        } else {
            holder.iconView.isVisible = false
            holder.iconView.setImageDrawable(null)
        }
    }

    private fun bindTitle(holder: MenuViewHolder,item: MenuItem) {
        val title = item.getTitle()
        // The id is resolved with getString; otherwise the text is set to null so a recycled row
        // drops its old title.
        if (title != null && title != -1) {
            holder.titleView.setText(holder.itemContext.getString(title))
        } else {
            holder.titleView.text = null
        }
    }
}
