package app.viewext

import android.view.View

/**
 * Layout change listener with a single-view hook: every layout pass of the view it is added to
 * reaches onLayoutChanged with that view.
 */
abstract class SafeLayoutChangeListener : View.OnLayoutChangeListener {

    abstract fun onLayoutChanged(view: View)

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        onLayoutChanged(v)
    }
}
