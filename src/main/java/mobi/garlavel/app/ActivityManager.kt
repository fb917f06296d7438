/*
 * Keeps a weak reference to the most recently created activity, using a lifecycle callback
 * registered on the application as soon as the manager is constructed. Each creation replaces the
 * reference, so currentActivity is the newest created activity rather than the resumed one, and it
 * reads null once that activity is destroyed or collected.
 */
package mobi.garlavel.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

class ActivityManager constructor(private val application: Application) {
    private var currentActivityRef: WeakReference<Activity?>? = null

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    init {
        registerLifecycleCallback(
            object : ActivityLifecycleCallbacksAdapter() {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    super.onActivityCreated(activity, savedInstanceState)
                    currentActivityRef = WeakReference(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    super.onActivityDestroyed(activity)
                    // Destroying an older activity leaves the newer current one in place.
                    if (currentActivityRef?.get() == activity) {
                        currentActivityRef = null
                    }
                }
            }
        )
    }

    fun init() {}

    fun registerLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    fun unregisterLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        application.unregisterActivityLifecycleCallbacks(callback)
    }
}
