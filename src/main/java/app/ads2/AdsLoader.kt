/*
 * Declares a loader tied to an Activity that notifies registered AdsReadyListener instances.
 */
package app.ads2

import android.app.Activity

interface AdsLoader {
    fun bindActivity(activity: Activity)
    fun load()
    fun addListener(listener: AdsReadyListener)
    fun removeListener(listener: AdsReadyListener)
    fun isLoaded(): Boolean
}
