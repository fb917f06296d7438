/*
 * Turns an Amazon interstitial bidding setting into an adapter, or returns null when the setting
 * has the wrong type, is disabled, or lacks a required value. The app id, slot id, mapped price
 * list and debug-panel test flag go into AmazonHBData. The setting's name decides whether the
 * adapter runs as VAST. The creator holds only injected collaborators, so each create call builds
 * a new adapter from its argument.
 */
package mobi.garlavel.ads.brarero.interstital

import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.AmazonInterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import co.`milavia`.bricks.ads.brarero.adapters.AmazonInterstitialKeywordsProvider
import brarero.storage.Bid
import javax.inject.Inject
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialBrareRoParams
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.debugpanel.ads.TestModeMopubManager

class AmazonBrareRoCreator @Inject constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val priceMapper: PriceMapper,
        private val logsFacade: LogsFacade
) : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialBrareRoAdapter<Bid>? {
        // A safe cast, so a null setting or a setting of any other type becomes null here.
        val params = biddingFeature as? AmazonInterstitialBrareRoParams
        Assert.assertNotNull("Wrong feature typed params for AmazonBrareRoCreator", params)
        // This check is still needed after the assertion because the rest of the method needs
        // non-null params. A disabled setting returns null without a soft failure.
        if (params == null) return null
        if (!params.isEnabled) return null
        if (params.appId.isEmpty()) {
            SoftAssert.fail("app id is empty")
            return null
        }
        if (params.slotId.isEmpty()) {
            SoftAssert.fail("slot id is empty")
            return null
        }
        // The checks stop at the first empty field. For example, an empty slot id returns null
        // before the price mapping string is looked at.
        if (params.priceMappingString.isEmpty()) {
            SoftAssert.fail("price mapping string is empty")
            return null
        }

        // This is read once so the bid data and the keywords provider share the same test flag.
        val testMode = testModeMopubManager.isTestAdModeAvailable()
        val hbData = AmazonHBData(
                params.appId,
                params.slotId,
                testMode,
                context,
                params.mopubLoadId,
                params.bidLifeTimeMillis,
                priceMapper.toPriceList(params.priceMappingString))
        // One params type serves both formats. Only the exact setting name
        // bidding_interstitial_vast_amazon_android gives true.
        val isVast = isVastSetting(params)
        val amazonProvider = AmazonInterstitialKeywordsProvider(params.appId, context, testMode)
        // The wrongAmazonSlots method reference is handed over as a callback rather than called
        // here.
        return AmazonInterstitialBrareRoAdapter(hbData, isVast, amazonProvider, logsFacade::wrongAmazonSlots)
    }

    private fun isVastSetting(setting: GarlaVelTypedAppSetting) = setting.name == "bidding_interstitial_vast_amazon_android"
}
