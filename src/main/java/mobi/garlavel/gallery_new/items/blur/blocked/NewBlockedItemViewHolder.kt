/*
 * Finds the blocked-content description view and, if its parent is a CoordinatorLayout, gives it a
 * BlurLayoutBehavior. Unbind reverses this before the base unbind.
 */
package mobi.garlavel.gallery_new.items.blur.blocked

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.blur.BlurLayoutBehavior

class NewBlockedItemViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var blockedContentDescription: View? = null

    init {
        blockedContentDescription = view.findViewById<View>(R.id.blockedContentDescription).also {
            val lp = it.layoutParams
            if (lp is CoordinatorLayout.LayoutParams) {
                lp.behavior = BlurLayoutBehavior()
            }
        }
    }

    /**
     * Unbind must run at most once per holder. After the first call, the reference is null and the
     * `!!` throws, so the controller discards the holder after unbinding it.
     */
    override fun unbind() {
        blockedContentDescription!!.layoutParams.let {
            if (it is CoordinatorLayout.LayoutParams) {
                it.behavior = null
            }
        }
        blockedContentDescription = null
        super.unbind()
    }

}
