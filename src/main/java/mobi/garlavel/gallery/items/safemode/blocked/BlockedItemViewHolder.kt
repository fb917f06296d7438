/*
 * Wraps an item view whose blocked-content description sits in a CoordinatorLayout, giving that
 * view a SafeModeLayoutBehavior while the holder lives and taking the behavior off again on
 * unbind.
 */
package mobi.garlavel.gallery.items.safemode.blocked

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.items.safemode.SafeModeLayoutBehavior

class BlockedItemViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.blockedContentDescription)
    lateinit var blockedContentDescription: View

    init {
        // The cast throws if the description's parent is not a CoordinatorLayout, and reading the
        // lateinit field fails unless it is already set when the base constructor returns.
        val contentParams = blockedContentDescription.layoutParams as CoordinatorLayout.LayoutParams
        contentParams.behavior = SafeModeLayoutBehavior()
    }

    override fun unbind() {
        val contentParams = blockedContentDescription.layoutParams as CoordinatorLayout.LayoutParams
        contentParams.behavior = null
        super.unbind()
    }
}
