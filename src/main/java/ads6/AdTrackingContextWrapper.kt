/*
 * Wraps a context so that every activity launched through it carries an extra marking the intent
 * as ad-tracked, which other code can test with isTracked. Both startActivity overloads mark the
 * intent, add FLAG_ACTIVITY_NEW_TASK when the base context is not an Activity, and then delegate
 * to ContextWrapper.
 */
package ads6

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * A [android.content.ContextWrapper] that marks every intent started through it as ad-tracked.
 */
class AdTrackingContextWrapper protected constructor() : ContextWrapper(null) {

    private var activityRef: WeakReference<Activity>? = null

    fun getActivity(): Activity? {
        return activityRef?.get()
    }

    override fun startActivity(intent: Intent) {
        markTracked(intent)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, and otherwise throws at launch.
        if (baseContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        markTracked(intent)
        if (baseContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        super.startActivity(intent, options)
    }

    companion object {

        private const val AD_TRACKED_INTENT = "AD_TRACKED_INTENT"

        @JvmStatic
        fun isTracked(intent: Intent): Boolean {
            // Only the presence of the extra is checked, so an intent carrying false still counts
            // as tracked.
            return intent.hasExtra(AD_TRACKED_INTENT)
        }

        @JvmStatic
        fun markTracked(intent: Intent) {
            intent.putExtra(AD_TRACKED_INTENT, true)
        }
    }
}
