/*
 * Contract for showing a banner ad given a fragment manager, activity and controller, and for
 * releasing what the display holds.
 */
package selverel

import android.app.Activity
import androidx.fragment.app.FragmentManager
import ad.container.AdDisplayController

interface BannerAdDisplay {

    fun showBannerAd(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: AdDisplayController,
        isColdAdFromCache: Boolean
    )

    fun release()
}
