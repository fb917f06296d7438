/*
 * Builds the VAST Prebid interstitial adapter. It follows the static Prebid creator's flow but
 * also requires a VAST URL and its parameters and passes them on. A wrong setting type, a disabled
 * setting or the first failed field check returns null, and field failures are reported through
 * SoftAssert. The store id is read from the current app config each time create runs.
 */
package mobi.garlavel.ads.brarero.interstital

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidInterstitialVastBrareRoAdapterV3
import brarero.storage.Bid
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid.PrebidInterstitialVastBrareRoParams
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class PrebidInterstitialVastBrareRoCreator @Inject constructor() : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialBrareRoAdapter<Bid>? {
        val params = biddingFeature as? PrebidInterstitialVastBrareRoParams
        Assert.assertNotNull("Wrong feature typed params for PrebidInterstitialVastBrareRoCreator", params)
        if (params == null) return null

        if (!params.isEnabled) return null

        if (params.accountId.isEmpty()) {
            SoftAssert.fail("accountId is empty")
            return null
        }
        if (params.configId.isEmpty()) {
            SoftAssert.fail("configId is empty")
            return null
        }
        if (params.vastUrl.isEmpty()) {
            SoftAssert.fail("vastUrl is empty")
            return null
        }
        // Both VAST fields must be non-empty. Any content passes, because no format check is made.
        if (params.vastUrlParams.isEmpty()) {
            SoftAssert.fail("vastUrlParams is empty")
            return null
        }
        // Only -1 fails, so a value such as 0 still reaches PrebidHBData.
        if (params.maxKeyLength.toInt() == -1) {
            SoftAssert.fail("maxKeyLength has incorrect value")
            return null
        }
        val hbData = PrebidHBData(
                configId = params.configId,
                storeId = ConfigProvider.getCurrentConfig().storeId,
                bidLifeTimeMillis = params.bidLifeTimeMillis,
                maxKeyLength = params.maxKeyLength.toInt(),
                vastUrl = params.vastUrl,
                vastUrlParams = params.vastUrlParams
        )
        // Unlike in the static creator, hbData here also carries vastUrl and vastUrlParams.
        return PrebidInterstitialVastBrareRoAdapterV3(hbData)
    }
}
