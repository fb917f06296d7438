/*
 * Builds a BannerAdController whose AdLoadOptions come from SdkConfig: size correction follows the
 * debug-mode flag, and prebid-only follows the ignore-network-state flag.
 */
package app.banner

import android.app.Activity
import ads.config.AdLoadOptions
import ads.core.SdkConfig
import com.miteza.base_ad.AdViewHost

object BannerAdControllerFactory {
    @JvmStatic
    fun create(
        activity: Activity,
        miteZaAd: AdViewHost
    ): BannerAdController {
        return BannerAdController(
            activity = activity,
            miteZaAd = miteZaAd,
            correctSizeBannerConfig = AdLoadOptions(
                isNeedCorrectSize = SdkConfig.isDebugMode,
                isOnlyForPrebid = SdkConfig.isIgnoreNetworkState
            )
        )
    }
}
