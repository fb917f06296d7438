/*
 * Contract for an object that owns one MoPubView and drives its loading, lifecycle and visibility
 * while exposing its load state and ad responses.
 */
package co.`milavia`.bricks.ads.mopub

import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse

interface IMopubViewController {
    /**
     * Kept as a plain string; isNeedToLoadState treats exactly "IDLE" and "FAILED" as states
     * needing a new load.
     */
    var state: String
    val mopubView: MoPubView

    val isReloadEnable: Boolean

    val loadedAt: Long

    fun getAdUnitId(): String?

    fun setAdUnitId(adUnitId: String)

    /**
     * Null means no test-mode extras are supplied.
     */
    fun loadAd(testModeExtras: Map<String, Boolean>?)

    fun resume()
    fun pause()

    fun setVisibility(visible: Boolean)

    fun resetMopubViewKeywords()

    fun destroy()

    val currentResponse: AdResponse?

    val loadResponse: AdResponse?

    fun resetLoadTries()
}
