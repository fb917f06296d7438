/*
 * Sizes the list's loading row from how many items are already shown. With no items it fills its
 * parent, so the spinner is centred on an empty screen. Otherwise it takes the height of one
 * digest item and sits as one more row. The attach, detach and unbind overrides only defer to the
 * ViewBinder defaults.
 */
package mobi.garlavel.digests.view.list.progress

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.digests.view.list.entities.DigestProgress
import javax.inject.Inject

class DigestsListProgressViewBinder @Inject constructor(context: Context) :
    ViewBinder<DigestProgressViewHolder, DigestProgress> {

    /**
     * Read once at construction, in pixels.
     */
    private val itemHeight: Int = context.resources.getDimensionPixelSize(R.dimen.digest_item_height)

    private fun resizeProgressView(view: View, height: Int) {
        // Keeps the view's current width and changes only its height.
        ViewUtils.resizeView(view.layoutParams.width, height, view)
    }

    override fun attach(viewHolder: DigestProgressViewHolder) {
        super.attach(viewHolder)
    }

    override fun bindData(viewHolder: DigestProgressViewHolder, data: DigestProgress) {
        // For example, itemsCount 0 gives MATCH_PARENT, while itemsCount 5 gives itemHeight.
        val height = if (data.itemsCount == 0) ViewGroup.LayoutParams.MATCH_PARENT else itemHeight
        resizeProgressView(viewHolder.progressContainer, height)
    }

    override fun detach(viewHolder: DigestProgressViewHolder) {
        super.detach(viewHolder)
    }

    override fun unbindData(viewHolder: DigestProgressViewHolder) {
        super.unbindData(viewHolder)
    }
}
