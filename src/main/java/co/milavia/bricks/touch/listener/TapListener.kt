package co.`milavia`.bricks.touch.listener

import android.view.View

/**
 * Functional interface for single tap detector
 *
 */
internal interface TapListener {

    /**
     * The given [targetView] has detected single tap. Interface method to be implemented in a functional way
     *
     * @param targetView Target view
     */
    fun onTap(targetView: View)
}
