/*
 * View holder for studio B whose open-studio button forwards clicks to a callback set by the
 * binder.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob

import android.view.View
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementStudioBViewHolder(view: View) : BaseControllerViewHolder(view) {

    /**
     * Null while detached, so clicks before attach or after unbind do nothing.
     */
    var studioClick: (() -> Unit)? = null

    @OnClick(R.id.open_studio)
    fun onStudioClicked() {
        studioClick?.invoke()
    }

    override fun unbind() {
        studioClick = null
        super.unbind()
    }
}
