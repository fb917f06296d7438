/*
 * Has the same shape as the static Amazon class but is bound to the
 * bidding_interstitial_vast_amazon_android setting, so the shared keys read a separate set of
 * values. isEnabled is not overridden here either, so it must come from the base class.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AmazonInterstitialVASTBrareRoParams : GarlaVelTypedAppSetting(
    "bidding_interstitial_vast_amazon_android",
), AmazonInterstitialBrareRoParams {

    override val appId by parameter(AmazonInterstitialBrareRoParams.APP_ID, "")

    override val slotId by parameter(AmazonInterstitialBrareRoParams.SLOT_ID, "")

    override val mopubLoadId by parameter(AmazonInterstitialBrareRoParams.MOPUB_LOAD_ID, "")

    override val priceMappingString by parameter(AmazonInterstitialBrareRoParams.PRICE_MAPPING, "")

    override val bidLifeTimeMillis by parameter(AmazonInterstitialBrareRoParams.BID_LIFETIME, 0L)
}
