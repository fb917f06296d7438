/*
 * Maps a banner custom event name to its AdNetwork, using the same name set as AdapterNameMapper
 * so both lookups agree for a given event.
 */
package alvero

import ads.mediation.AdNetwork
import app.assertion.SoftAssert

class BannerAdTypeMapper
{
    fun toBannerAdType(className: String): AdNetwork
    {
        return when (className)
        {
            "GoogleAdmobBanner" -> AdNetwork.AdMob
            "GAMBanner" -> AdNetwork.AdX
            "FyberBanner" -> AdNetwork.Inneractive
            "ApplovinBanner" -> AdNetwork.Applovin
            "YandexBanner" -> AdNetwork.Yandex
            "MyTargetBanner" -> AdNetwork.MyTarget
            "ApplovinBannerV2" -> AdNetwork.ApplovinV2
            else -> SoftAssert.fail("can't find bannerAdType for class name = $className")
                .let { AdNetwork.Unknown }
        }
    }
}
