/*
 * Finds the SlidingUpPanelLayout inside the given view at construction and listens for its state
 * changes. It calls onCollapsed each time the panel reaches COLLAPSED. release2 removes the
 * listener before the base class release runs.
 */
package app.bottomsheet

import android.view.View
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import ui.view.ViewHolderBase

class SlidingPanelController(view: View) : ViewHolderBase(view) {

    var onCollapsed: (() -> Unit)? = null
    var slidingLayout: SlidingUpPanelLayout? = null
        private set

    private val panelListener = object : SlidingUpPanelLayout.PanelSlideListener {
        // Slide offsets are ignored; only the state the panel settles in matters.
        override fun onPanelSlide(panel: View, slideOffset: Float) {}

        override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                onCollapsed?.invoke()
            }
        }
    }

    init {
        slidingLayout = view.findViewById(R.id.slidingLayout)
        // The !! throws if the view has no child with this id, so construction fails at once.
        slidingLayout!!.addPanelSlideListener(panelListener)
    }

    override fun release2() {
        slidingLayout?.removePanelSlideListener(panelListener)
        super.release2()
    }
}
