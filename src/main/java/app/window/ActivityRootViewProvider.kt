package app.window

import android.app.Activity
import android.view.ViewGroup

/**
 * Implementation of [RootViewProvider] to get decor view from [activity]'s view hierarchy.
 */
class ActivityRootViewProvider(private val activity: Activity) : RootViewProvider {

    /**
     * Null if the activity has no window yet or its decor view is not a ViewGroup.
     */
    override fun getRootView(): ViewGroup? {
        return activity.window?.decorView as? ViewGroup
    }
}
