/*
 * Exposes the tap on studio_layout as an optional callback. The binder sets it on attach and
 * clears it on detach, and unbind clears it too.
 */
package mobi.garlavel.gallery.items.elements.studio.d

import android.view.View
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementStudioEViewHolder(view: View) : BaseControllerViewHolder(view) {

    var studioClick: (() -> Unit)? = null

    @OnClick(R.id.studio_layout)
    fun onStudioClicked() {
        studioClick?.invoke()
    }

    override fun unbind() {
        studioClick = null
        super.unbind()
    }
}
