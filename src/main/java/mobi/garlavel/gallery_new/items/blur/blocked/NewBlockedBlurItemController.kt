/*
 * On attach, wraps the view in a holder and shows its blocked-content description. On detach,
 * hides it, unbinds the holder and drops it, so a repeated detach does nothing.
 */
package mobi.garlavel.gallery_new.items.blur.blocked

import android.view.View
import mobi.garlavel.gallery_new.items.blur.NewBlurItemController
import javax.inject.Inject

class NewBlockedBlurItemController @Inject constructor() : NewBlurItemController {

    private var viewHolder: NewBlockedItemViewHolder? = null

    override fun attach(view: View) {
        viewHolder = NewBlockedItemViewHolder(view).also {
            // The `!!` throws if the view has no blockedContentDescription child.
            it.blockedContentDescription!!.visibility = View.VISIBLE
        }
    }

    override fun detach() {
        viewHolder?.run {
            blockedContentDescription?.visibility = View.GONE
            unbind()
        }
        viewHolder = null
    }

}
