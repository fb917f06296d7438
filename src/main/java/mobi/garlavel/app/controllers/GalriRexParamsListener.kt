/*
 * Pushes bidding experiment values into the shared ad params proxy when experiment params update.
 * Instant and regular updates run the same code.
 */
package mobi.garlavel.app.controllers

import com.mopub.garlavel.GarlaVelPapamsProxy
import mobi.garlavel.analytics.ab.VariantsUtils
import mobi.garlavel.app.ProductParamsUpdateListener
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper

class GalriRexParamsListener(val helper: BiddingExperimentHelper) : ProductParamsUpdateListener<ABExperiments> {

    override fun onInstantUpdated(params: ABExperiments?) {
        applyExperimentsParams(params)
    }

    override fun onUpdated(params: ABExperiments?) {
        applyExperimentsParams(params)
    }

    private fun applyExperimentsParams(params: ABExperiments?) {
        GarlaVelPapamsProxy.getInstance().let { proxy ->
            proxy.waterfallLoadingTimeoutMillis = helper.biddingExperimentWaterfallTimeoutMillis
            proxy.creativesRequestTimeoutMillis = helper.creativesRequestTimeoutMillis
            // The timeouts come from the helper and are set even when params is null. Optimal
            // bitrate is set only when params exist, and it is enabled just when
            // CHOOSE_OPTIMAL_BITRATE is variant B.
            params?.let {
                proxy.setChooseOptimalBitrateEnabled(VariantsUtils.isVariantB(params.CHOOSE_OPTIMAL_BITRATE))
            }
        }
    }
}
