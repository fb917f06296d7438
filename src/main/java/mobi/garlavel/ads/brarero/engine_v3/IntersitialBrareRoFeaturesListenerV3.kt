package mobi.garlavel.ads.brarero.engine_v3

import brarero.storage.Bid

import javax.inject.Inject

import mobi.garlavel.ads.brarero.common.InterstitialBrareRoFeaturesListenerBase
import mobi.garlavel.ads.interstitial.brarero.InterstitialAdaptersFactory
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

/**
 * Interstitial counterpart of the banner listener. Adapters come from the injected factory.
 */
class IntersitialBrareRoFeaturesListenerV3
@Inject constructor(
    @Features featuresManager: AppSettingsManagerFacade,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    private val adaptersFactory: InterstitialAdaptersFactory<Bid>
) : InterstitialBrareRoFeaturesListenerBase<Bid>(featuresManager) {

    override fun adaptersFactory(): InterstitialAdaptersFactory<Bid> {
        return adaptersFactory
    }

    // Uses the bids request timeout, as the banner and native listeners do, read fresh from the experiment helper on each call.
    override fun getTimeoutMillis(): Long {
        return biddingExperimentHelper.bidsRequestTimeoutMillis
    }


}
