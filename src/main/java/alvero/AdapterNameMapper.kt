/*
 * Maps a banner custom event name from the server waterfall to the fully qualified adapter class
 * name placed in AdData. It accepts the same seven names as BannerAdTypeMapper.
 */
package alvero

import app.assertion.SoftAssert

class AdapterNameMapper
{
    fun toAdapterClassName(customEvent: String): String
    {
        return when (customEvent)
        {
            "GoogleAdmobBanner" -> "co.milavia.bricks.ads.miteza.banner.AdMobGeneric"
            "GAMBanner" -> "co.milavia.bricks.ads.miteza.banner.AdXBanner"
            "FyberBanner" -> "co.milavia.bricks.ads.miteza.banner.InneractiveBanner"
            "ApplovinBanner" -> "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding"
            "YandexBanner" -> "com.miteza.mobileads.YandexBannerInHouseBidding"
            "MyTargetBanner" -> "com.miteza.mobileads.MyTargetBannerInHouseBidding"
            "ApplovinBannerV2" -> "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
            else -> SoftAssert.fail("can't find adapterName for class name = $customEvent")
                .let { "" }
        }
    }
}
