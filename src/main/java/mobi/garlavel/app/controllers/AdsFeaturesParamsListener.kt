/*
 * Copies ad feature flags into the shared ad params proxy each time a settings snapshot arrives.
 * The snapshot itself is ignored, and the current flag states are read from the features helper.
 */
package mobi.garlavel.app.controllers

import com.mopub.garlavel.GarlaVelPapamsProxy
import io.reactivex.functions.Consumer
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot

class AdsFeaturesParamsListener : Consumer<TypeSnapshot> {

    override fun accept(t: TypeSnapshot?) {
        applyFeaturesParams()
    }

    private fun applyFeaturesParams() {
        GarlaVelPapamsProxy.getInstance().let { proxy ->
            proxy.isBackoffDisabled = GarlaVelAppFeaturesHelper.ignoreBackoff.isEnabled
            proxy.isTackOnLoadEnabled = GarlaVelAppFeaturesHelper.adsStateFix.isEnabled
            proxy.isAdvancedFacebookBiddingEnabled = GarlaVelAppFeaturesHelper.facebookAdvancedBidding.isEnabled
            // The VAST bitrate bounds are set only when that setting is enabled. When it is
            // disabled, the proxy's bitrates are left untouched.
            val vastVideoParams = GarlaVelAppFeaturesHelper.vastVideoSettingsParams.let { params -> if (params.isEnabled) params else null }
            vastVideoParams?.let {
                proxy.setVastBitrateLow(vastVideoParams.bitrateLow)
                proxy.setVastBitrateHigh(vastVideoParams.bitrateHigh)
            }
        }
    }
}
