/*
 * Reads Amazon interstitial bidding values from the app setting named
 * bidding_interstitial_amazon_android. Each property is delegated to parameter with a key from the
 * interface companion and a default value.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * isEnabled is not overridden here, so this non-abstract class must get it from
 * GarlaVelTypedAppSetting.
 */
open class AmazonInterstitialStaticBrareRoParams : GarlaVelTypedAppSetting(
    "bidding_interstitial_amazon_android",
), AmazonInterstitialBrareRoParams {

    override val appId by parameter(AmazonInterstitialBrareRoParams.APP_ID, "")

    override val slotId by parameter(AmazonInterstitialBrareRoParams.SLOT_ID, "")

    override val mopubLoadId by parameter(AmazonInterstitialBrareRoParams.MOPUB_LOAD_ID, "")

    override val priceMappingString by parameter(AmazonInterstitialBrareRoParams.PRICE_MAPPING, "")

    /**
     * The default here is 0L, so this property reads as a Long, which matches the interface.
     */
    override val bidLifeTimeMillis by parameter(AmazonInterstitialBrareRoParams.BID_LIFETIME, 0L)
}
