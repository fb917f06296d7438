/*
 * Panel tracking four clickable views; clearViews removes each view's click listener, then drops
 * every reference, then lets BasePanel clear.
 */
package app.debugpanel

import android.content.Context
import android.view.View
import panel.BasePanel

class QuadClickListenersPanel(private val context: Context) : BasePanel() {

    private var firstView: View? = null
    private var secondView: View? = null
    private var thirdView: View? = null
    private var fourthView: View? = null

    override fun clearViews() {
        firstView?.setOnClickListener(null)
        secondView?.setOnClickListener(null)
        thirdView?.setOnClickListener(null)
        fourthView?.setOnClickListener(null)

        // References are nulled only after the listeners are gone, so the panel stops holding the
        // views once clearing ends.
        firstView = null
        secondView = null
        thirdView = null
        fourthView = null

        super.clearViews()
    }
}
