/*
 * Panel holding up to three views; clearing its views removes each click listener, then drops
 * every reference, then lets BasePanel finish clearing.
 */
package app.debugpanel

import android.view.View
import app.jobs.DelegatingWorkRunner
import panel.BasePanel

class ClickListenersPanel(private val jobRunnerProxy: DelegatingWorkRunner) : BasePanel() {

    private var firstView: View? = null
    private var secondView: View? = null
    private var thirdView: View? = null

    override fun clearViews() {
        // The ?. calls skip views that are still null.
        firstView?.setOnClickListener(null)
        secondView?.setOnClickListener(null)
        thirdView?.setOnClickListener(null)

        firstView = null
        secondView = null
        thirdView = null

        super.clearViews()
    }
}
