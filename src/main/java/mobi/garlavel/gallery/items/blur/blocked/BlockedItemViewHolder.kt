/*
 * Holds the blocked-content description view. If that view sits in a CoordinatorLayout, the holder
 * gives it a BlurLayoutBehavior so it stays centered over the content. unbind removes that
 * behavior and clears the reference before the base unbind runs.
 */
package mobi.garlavel.gallery.items.blur.blocked

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.items.blur.BlurLayoutBehavior

class BlockedItemViewHolder(view: View) : BaseControllerViewHolder(view) {

    var blockedContentDescription: View? = view.findViewById<View>(R.id.blockedContentDescription).also {
        val lp = it.layoutParams
        if (lp is CoordinatorLayout.LayoutParams) {
            lp.behavior = BlurLayoutBehavior()
        }
    }

    override fun unbind() {
        // This must run only once per holder, because the field it dereferences is cleared just
        // below.
        blockedContentDescription!!.layoutParams.let {
            if (it is CoordinatorLayout.LayoutParams) {
                it.behavior = null
            }
        }
        blockedContentDescription = null
        super.unbind()
    }
}
