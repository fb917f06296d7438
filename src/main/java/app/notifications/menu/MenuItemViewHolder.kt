/*
 * RecyclerView holder for one menu row that exposes its title and count views and forwards clicks
 * on the item container and root layout to replaceable callbacks.
 */
package app.notifications.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R

open class MenuItemViewHolder constructor(
    root: View
) :
    RecyclerView.ViewHolder(root) {
    private val rootLayout: View = root.findViewById(R.id.rootLayout)

    val itemContainer: ViewGroup = root.findViewById(R.id.itemContainer)

    val titleView: TextView = root.findViewById(R.id.title)
    val countView: TextView = root.findViewById(R.id.notificationCount)

    /**
     * Both callbacks are read when the click happens, so the adapter can set or swap them after
     * binding; while one is null, that click does nothing.
     */
    var onRootClick: Runnable? = null

    var onItemClick: Runnable? = null


    init {
        itemContainer.setOnClickListener {
            onItemClick?.run()
        }
        rootLayout.setOnClickListener {
            onRootClick?.run()
        }
    }

}
