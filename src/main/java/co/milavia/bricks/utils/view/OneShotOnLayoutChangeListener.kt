/*
 * Wraps a layout-change listener so that it runs only for the first layout change after
 * registration.
 */
package co.`milavia`.bricks.utils.view

import android.view.View

class OneShotOnLayoutChangeListener(
    private val listener: View.OnLayoutChangeListener
) : View.OnLayoutChangeListener {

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
        // Unregisters before delegating, so a relayout triggered by the wrapped listener does not
        // call it again.
        v.removeOnLayoutChangeListener(this)
        listener.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
}
