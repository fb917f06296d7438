/*
 * Lets a SlidingUpPanelLayout hide its slideable child while collapsed. It does this through one
 * shared, stateless listener that shows the panel while sliding and hides it on reaching
 * COLLAPSED.
 */
package mobi.garlavel.gallery_new.slidingpanels

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

private object HideWhenCollapsedListener : SlidingUpPanelLayout.PanelSlideListener {

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        panel.visibility = View.VISIBLE
    }

    override fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState) {
        panel.visibility = if (newState == PanelState.COLLAPSED) View.INVISIBLE else View.VISIBLE
    }
}

fun SlidingUpPanelLayout.setHideSlideableViewWhenCollapsed(hide: Boolean) {
    // Removing first means repeated calls never register the shared listener twice.
    removePanelSlideListener(HideWhenCollapsedListener)
    if (hide) {
        addPanelSlideListener(HideWhenCollapsedListener)
    }
    // Applies the current state now, since the listener acts only on later slides and state
    // changes. Child 1 is the slideable panel.
    getChildAt(1)?.visibility = if (hide && panelState == PanelState.COLLAPSED) View.INVISIBLE else View.VISIBLE
}
