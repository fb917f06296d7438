/*
 * Builds the Appodeal interstitial bidding adapter from its typed setting. It returns null for a
 * wrong setting type, a disabled setting, an Appodeal ads experiment that is off, or an empty
 * seller id. Only the empty seller id is reported through SoftAssert; the other cases return null
 * quietly after the type assertion.
 */
package mobi.garlavel.ads.brarero.interstital

import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AppodealInterstitialAdapterV3
import brarero.storage.Bid
import javax.inject.Inject
import mobi.garlavel.app.features.params.AppodealInterstitialBrareRoParams
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork

class AppodealInterstitialBrareRoCreator @Inject constructor(
        private val context: Context,
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
        private val testModeMopubManager: TestModeMopubManager
) : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialBrareRoAdapter<Bid>? {
        val params = biddingFeature as? AppodealInterstitialBrareRoParams
        Assert.assertNotNull("Wrong feature typed params for AppodealInterstitialBrareRoCreator", params)

        if (params == null) return null
        // Both switches must be on: the setting's own flag and, checked next, the experiment's
        // flag.
        if (!params.isEnabled) return null

        // for bidding appodeal is enabled by appodeal ads experiment
        if (!experimentsHelper.appodealAdsExperiment.isAppodealEnabled) return null

        if (params.sellerId.isEmpty()) {
            SoftAssert.fail("seller id is empty")
            return null
        }
        // Test mode follows the debug panel's entry for APPODEAL_BIDDING_NATIVE, not the general
        // test-ad mode that the Amazon creator uses.
        val isInTestMode = testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE)
        val hbData = AppodealHBData(context, params.sellerId, isInTestMode, params.bidLifeTimeMillis)
        // Each call returns a new V3 adapter.
        return AppodealInterstitialAdapterV3(hbData)
    }
}
