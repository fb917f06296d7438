package co.`milavia`.bricks.touch.listener

import android.view.View

/**
 * Functional interface for double tap detector
 *
 */
internal interface DoubleTapListener {

    /**
     * The given [targetView] has detected double tap. Interface method to be implemented in a functional way
     *
     * @param targetView Target view
     */
    fun onDoubleTap(targetView: View)
}
