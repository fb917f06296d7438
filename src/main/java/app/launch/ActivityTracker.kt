/*
 * Keeps a weak reference to the most recently created activity by registering its own lifecycle
 * callback on the application when constructed. Other classes register and unregister their
 * callbacks on the same application through this tracker.
 */
package app.launch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

class ActivityTracker(private val application: Application) {

    /**
     * Weak so a destroyed activity is never held here; null until the first activity creation
     * after construction.
     */
    private var activityRef: WeakReference<Activity>? = null

    init {
        registerLifecycleCallback(object : ActivityLifecycleCallbacksAdapter() {

            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                super.onActivityCreated(activity, state)
                activityRef = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                // Only the tracked activity clears the reference, so destroying an older activity
                // leaves a newer one in place.
                if (activityRef?.get() == activity) {
                    activityRef = null
                }
            }
        })
    }

    fun getCurrentActivity(): Activity? {
        return activityRef?.get()
    }

    fun registerLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    fun unregisterLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        application.unregisterActivityLifecycleCallbacks(callback)
    }
}
