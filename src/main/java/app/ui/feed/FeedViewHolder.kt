/*
 * Wraps a feed's root view. List and header holders are built from it eagerly, while the
 * coordinator layout is looked up through a lazy holder only when coordinator is read. release
 * passes the call on to both holders.
 */
package app.ui.feed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.americasbestpics.R
import branolin.list.HeaderViewHolder
import xd.lazyNone
import listbinding.ListViewHolder
import viewholder.ViewHolder

class FeedViewHolder(override val view: View) : ViewHolder {

    private val coordinatorLayout = lazyNone { findCoordinator() }

    val listBinding = ListViewHolder(view)

    val headerBinding = HeaderViewHolder(view)

    val coordinator: CoordinatorLayout
        get() = coordinatorLayout.value

    override fun release() {
        listBinding.release()
        headerBinding.release()
    }

    private fun findCoordinator() : CoordinatorLayout {
        // This fails if the layout has no branolinCoordinator view.
        return view.findViewById(R.id.branolinCoordinator)
    }
}
