/*
 * Safe-mode controller for blocked items: attach wraps the view in a BlockedItemViewHolder and
 * shows its description, and detach hides it, unbinds the holder and drops the reference, so the
 * two calls are expected to alternate.
 */
package mobi.garlavel.gallery.items.safemode.blocked

import android.view.View
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.gallery.items.safemode.SafeModeItemController
import mobi.garlavel.util.viewholder.safeUnbind
import javax.inject.Inject

class BlockedSafeModeItemController @Inject constructor() : SafeModeItemController {

    private var viewHolder: BlockedItemViewHolder? = null

    override fun attach(view: View, thumbViewController: ThumbViewController) {
        // The thumb controller is not used here, because blocked items show a fixed description
        // that does not depend on the thumbnail's state.
        BlockedItemViewHolder(view).apply { blockedContentDescription.visibility = View.VISIBLE }.let {
            viewHolder = it
        }
    }

    override fun detach() {
        viewHolder?.blockedContentDescription?.visibility = View.GONE
        viewHolder.safeUnbind()
        viewHolder = null
    }
}
