/*
 * Wraps the sheet's SlidingUpPanelLayout and turns its state changes into one collapsed callback.
 * The listener is added in init and removed in unbind.
 */
package mobi.garlavel.fragment.bottomsheet

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class BaseBottomSheetViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var slidingLayout: SlidingUpPanelLayout? = null
    private val panelSlideListener = object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
        }

        override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
            // Only transitions into COLLAPSED fire; all other states are ignored, and nothing
            // happens while slidingCollapsed is unset.
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingCollapsed?.invoke()
            }
        }
    }

    var slidingCollapsed: (() -> Unit)? = null

    init {
        slidingLayout = view.findViewById(R.id.slidingLayout)
        // Throws if the view has no slidingLayout child, because !! rejects the null lookup.
        slidingLayout!!.addPanelSlideListener(panelSlideListener)
    }

    override fun unbind() {
        slidingLayout?.removePanelSlideListener(panelSlideListener)
        super.unbind()
    }
}
