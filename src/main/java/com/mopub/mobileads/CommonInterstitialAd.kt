/*
 * Holds the showing activity only weakly so the ad does not keep it alive. Attaching a new
 * activity clears the old reference, and invalidation clears it too.
 */
package com.mopub.mobileads

import android.app.Activity
import com.mopub.garlavel.GarlaVelParamsProxy
import java.lang.ref.WeakReference

abstract class CommonInterstitialAd : BaseAd() {
    protected var weakActivity: WeakReference<Activity>? = null

    fun attachActivity(activity: Activity) {
        weakActivity?.clear()
        weakActivity = WeakReference(activity)
    }

    fun detachActivity() {
        weakActivity?.clear()
    }

    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.waterfallLoadingTimeoutMillis

    override fun onInvalidate() {
        super.onInvalidate()
        weakActivity?.clear()
    }
}
