package co.`milavia`.bricks.touch.listener

import android.view.View

/**
 * Functional interface for zoom detector
 *
 */
interface ZoomListener {

    /**
     * The given [targetView] has started zooming
     *
     * @param targetView Target view
     */
    fun onViewStartedZooming(targetView: View)

    /**
     * The given [targetView] has ended zooming
     *
     * @param targetView Target view
     */
    fun onViewEndedZooming(targetView: View)
}
