package co.`milavia`.bricks.touch.listener

import android.view.View

/**
 * Functional interface for long touch detector
 *
 */
internal interface LongPressListener {

    /**
     * The given [targetView] has detected long touch. Interface method to be implemented in a functional way
     *
     * @param targetView Target view
     */
    fun onLongPress(targetView: View)
}
