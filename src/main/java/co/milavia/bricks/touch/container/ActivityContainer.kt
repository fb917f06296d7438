/*
 * Supplies the activity window's decor view as the root that zoom overlays are added to.
 */
package co.`milavia`.bricks.touch.container

import android.app.Activity
import android.view.ViewGroup

/**
 * Activity container
 *
 * @property activity Host activity
 */
class ActivityContainer internal constructor(private val activity: Activity) : TargetContainer {

    /**
     * Null when the activity has no window or its decor view is not a ViewGroup.
     */
    override val decorView: ViewGroup?
        get() = activity.window?.decorView as? ViewGroup
}
