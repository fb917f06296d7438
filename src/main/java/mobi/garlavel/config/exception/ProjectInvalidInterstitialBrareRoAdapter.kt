/*
 * Interstitial adapter that can never supply keywords: its keyword stream fails at once, and its
 * tag and tier share one name.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter

import io.reactivex.Observable

class ProjectInvalidInterstitialBrareRoAdapter : InterstitialBrareRoAdapter {

    override val tag = "ProjectInvalidInterstitialBrareRoAdapter"
    override val tierName = "ProjectInvalidInterstitialBrareRoAdapter"
    /**
     * Zero timeout, since getKeywords never produces a value to wait for.
     */
    override val timeOutMillis = 0L

    override fun getKeywords(): Observable<String> =
            Observable.error(RuntimeException("ProjectInvalidNativeBrareRoAdapter"))
}
