/*
 * Contract for deciding whether to show an ad when an activity starts, and for showing it.
 * Implementations also record the separated-activity cooldown time after a show.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow

import android.app.Activity

import androidx.fragment.app.FragmentManager

import mobi.garlavel.main.ad.BannerAdController

interface NeedShowAdOnStartManager {

    /**
     * [isColdAdFromCache] is false by default
     */
    fun showAdOnStart(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: BannerAdController,
        isColdAdFromCache: Boolean = false
    )

    fun resetExpiredAfterAppLeftInterstitial()

    fun saveTimeToSeparatedActivityCooldown()
}
