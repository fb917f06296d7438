package co.`milavia`.bricks.touch.listener

import android.view.View

/**
 * Functional interface for triple tap detector
 *
 */
internal interface TripleTapListener {

    /**
     * The given [targetView] has detected triple tap. Interface method to be implemented in a functional way
     *
     * @param targetView Target view
     */
    fun onTripleTap(targetView: View)
}
