/*
 * Contract for lifecycle callbacks and load/show flags that together decide whether a fullscreen
 * ad may be shown for an activity.
 */
package ads.fullscreen

import android.app.Activity

interface FullscreenAdPolicy {
    fun onStarted()
    fun onBackgrounded()
    fun recordPauseTime()
    val isLoaded: Boolean
    fun setShowed(isShowed: Boolean)
    fun setLoaded(isLoaded: Boolean)
    fun shouldShowAd(activity: Activity, isColdAdFromCache: Boolean): Boolean
    fun resetStopCount()
    fun onResumed()
    fun onStopped()
}
