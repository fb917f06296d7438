/*
 * Builds the static Prebid interstitial adapter from its typed setting. It returns null for a
 * wrong type, a disabled setting or a failed field check. The checks run in order and stop at the
 * first failure, and each failure is reported through SoftAssert. The store id comes from the
 * current app config at call time, while the other hbData fields come from the setting.
 */
package mobi.garlavel.ads.brarero.interstital

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidInterstitialBrareRoAdapterV3
import brarero.storage.Bid
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid.PrebidInterstitialStaticBrareRoParams
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class PrebidInterstitialStaticBrareRoCreator @Inject constructor() : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialBrareRoAdapter<Bid>? {
        val params = biddingFeature as? PrebidInterstitialStaticBrareRoParams
        Assert.assertNotNull("Wrong feature typed params for PrebidInterstitialStaticBrareRoCreator", params)
        if (params == null) return null

        if (!params.isEnabled) return null

        // An empty required string stops creation here, before any config lookup happens.
        if (params.accountId.isEmpty()) {
            SoftAssert.fail("accountId is empty")
            return null
        }
        if (params.configId.isEmpty()) {
            SoftAssert.fail("configId is empty")
            return null
        }
        if (params.moPubLoadId.isEmpty()) {
            SoftAssert.fail("moPubLoadId is empty")
            return null
        }
        // Only -1 is rejected. For example, 20 or 0 passes and reaches PrebidHBData as an Int.
        if (params.maxKeyLength.toInt() == -1) {
            SoftAssert.fail("maxKeyLength has incorrect value")
            return null
        }
        val hbData = PrebidHBData(
                configId = params.configId,
                storeId = ConfigProvider.getCurrentConfig().storeId,
                bidLifeTimeMillis = params.bidLifeTimeMillis,
                maxKeyLength = params.maxKeyLength.toInt()
        )
        return PrebidInterstitialBrareRoAdapterV3(hbData)
    }
}
