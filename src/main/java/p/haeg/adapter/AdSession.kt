/*
 * Lifecycle callbacks for a tracked ad. Implementers must supply load, display, click, close,
 * release, status and SDK. The rest default to no-ops and an UNKNOWN state, and onAdDestroyed
 * calls release.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.AdStateResult

interface AdSession {
    fun onAdLoaded(adNetworkView: Any?)
    fun onAdDisplayed(view: Any?)
    fun onAdClicked()
    fun onAdClosed()
    fun release()
    val verificationStatus: VerificationStatus
    fun getAdSdk(): AdSdk?
    fun getStateResult(): AdStateResult = AdStateResult.UNKNOWN
    fun onAdDestroyed() = release()
    fun onStop() {}
    fun pause() {}
    fun onResume() {}
    fun stopTracking() {}
}
