/*
 * Holds the player view and forwards clicks on elementStudioCreateDemotivator to a callback that
 * the binder sets.
 */
package mobi.garlavel.gallery.items.elements.studio.b

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.google.android.exoplayer2.ui.PlayerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementStudioCViewHolder(view: View) : BaseControllerViewHolder(view) {

    /**
     * Null until the binder attaches, so a click before then does nothing.
     */
    var studioClick: (() -> Unit)? = null

    @BindView(R.id.elementStudioPlayerView)
    lateinit var elementStudioPlayerView: PlayerView

    @OnClick(R.id.elementStudioCreateDemotivator)
    fun onStudioClicked() {
        studioClick?.invoke()
    }

    override fun unbind() {
        // Cleared before the base unbind, so the holder no longer references the interactions
        // object.
        studioClick = null
        super.unbind()
    }
}
