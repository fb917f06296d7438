/*
 * Binds a blocked-content view. bind wraps the view in a holder and shows the description and the
 * content container. reset hides the description, calls release2 and drops the holder.
 */
package app.blocking

import android.view.View
import app.ui.ViewUtils
import blur.BlurController

class BlockedContentController : BlurController {

    private var holder: BlockedContentHolder? = null

    override fun bind(view: View) {
        val holder = BlockedContentHolder(view)
        ViewUtils.setViewsVisibilityFor(
            arrayOf(holder.blockedDescription, holder.contentContainer),
            isVisible = true
        )
        this.holder = holder
    }

    override fun reset() {
        holder?.blockedDescription?.visibility = View.GONE
        holder?.release2()
        holder = null
    }
}
