/*
 * Implements BannerAdDisplay with empty bodies: showBannerAd ignores all its arguments and release
 * does nothing, so both can be called in any order without effect.
 */
package selverel

import android.app.Activity
import androidx.fragment.app.FragmentManager
import ad.container.AdDisplayController

class NoOpBannerAdDisplay : BannerAdDisplay {

    override fun showBannerAd(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: AdDisplayController,
        isColdAdFromCache: Boolean
    ) {
        // no-op
    }

    override fun release() {
        // no-op
    }
}
