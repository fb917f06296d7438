/*
 * Binds an error entry to its holder. It points the holder's retry callback at the list
 * interactions and sizes the error container from the entry's item count. The item height is read
 * once from resources when the binder is built.
 */
package mobi.garlavel.digests.view.list.error

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.digests.view.list.DigestsListInteractions
import mobi.garlavel.digests.view.list.entities.DigestError

class DigestsListErrorViewBinder @Inject constructor(context: Context, private val digestsListInteractions: DigestsListInteractions) : ViewBinder<DigestErrorViewHolder, DigestError> {
    private val itemHeight: Int = context.resources.getDimensionPixelSize(R.dimen.digest_item_height)
    private fun resizeContainer(view: View, targetHeight: Int) {
        // This keeps the view's current layout width and changes only its height.
        ViewUtils.resizeView(view.layoutParams.width, targetHeight, view)
    }

    override fun bindData(viewHolder: DigestErrorViewHolder, data: DigestError) {
        // An error on an empty list fills the whole container, otherwise it takes one item's height
        val height = if (data.itemsCount == 0) ViewGroup.LayoutParams.MATCH_PARENT else itemHeight
        // The callback is set again on every bind, because unbind on the holder clears it.
        viewHolder.retry = digestsListInteractions::onRetry
        resizeContainer(viewHolder.errorContainer, height)
    }

}
