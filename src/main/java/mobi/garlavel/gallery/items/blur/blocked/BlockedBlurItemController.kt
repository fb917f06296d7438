/*
 * On attach, wraps the item view in a BlockedItemViewHolder and shows its blocked-content
 * description. detach hides the description, unbinds the holder and drops the reference, so a
 * second detach does nothing.
 */
package mobi.garlavel.gallery.items.blur.blocked

import android.view.View
import mobi.garlavel.gallery.items.blur.BlurItemController
import javax.inject.Inject

class BlockedBlurItemController @Inject constructor() : BlurItemController {

    private var viewHolder: BlockedItemViewHolder? = null

    override fun attach(view: View) {
        viewHolder = BlockedItemViewHolder(view).also {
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
