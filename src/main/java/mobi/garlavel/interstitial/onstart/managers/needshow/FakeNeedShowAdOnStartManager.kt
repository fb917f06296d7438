/*
 * No-op NeedShowAdOnStartManager: every method returns without doing anything, so where it is used
 * no start ad is shown and no cooldown time is saved.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow

import android.app.Activity

import androidx.fragment.app.FragmentManager

import mobi.garlavel.main.ad.BannerAdController

class FakeNeedShowAdOnStartManager : NeedShowAdOnStartManager {

    override fun showAdOnStart(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: BannerAdController,
        isColdAdFromCache: Boolean
    ) = Unit

    override fun saveTimeToSeparatedActivityCooldown() {}

    override fun resetExpiredAfterAppLeftInterstitial() {}
}
