package co.`milavia`.bricks.touch.container

import android.view.ViewGroup

/**
 * Abstraction over an entity that hosts touch [targetView]s
 *
 */
interface TargetContainer {

    /**
     * Root view that may contain a [targetView] and added views on top.
     * In case of an [Activity] host it is usually the decorView of the window
     */
    val decorView: ViewGroup?
}
