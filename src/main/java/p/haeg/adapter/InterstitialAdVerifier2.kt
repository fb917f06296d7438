/*
 * Verifies interstitial ads from a mediation layer by handing them to a network-specific adapter.
 * checkAd first runs the base check. For a network that is not supported, it reports to the
 * mediation listener and returns DO_NOT_WAIT. Otherwise it builds AdData2, creates an adapter
 * through AdSdkFactory, stores it as adController and returns the adapter's verification status.
 * verifyAd later passes the displayed ad to that stored adapter, so it only acts after checkAd has
 * created one.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class InterstitialAdVerifier2(
    adView: Any?,
    eventsBridge: AdEventReporter
) : BaseAdAdapter<Any>(adView, AdFormat.INTERSTITIAL, eventsBridge) {

    /**
     * Returns the object unchanged for every network; checkAd uses the result as the session's
     * loaded ad.
     */
    fun resolveView(view: Any, forAdSdk: AdSdk?): Any {
        return view
    }

    override fun checkAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        mediationEvent: MediationEventListener?
    ): VerificationStatus {
        super.checkAd(
            adObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationEvent
        )

        if (!AdapterConfigManager.getInstance().isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        val adData = createAdParams(adObject, mediationUnitId ?: "", adContent)
        adData.placementId = adContent
        // adNetworkCid is preferred, and mediationCid is used only when adNetworkCid is null.
        adData.width = adNetworkCid ?: mediationCid
        adData.setExtras(extraData, adFormat)
        adData.height = adNetworkUnitId

        val view = resolveView(adObject, adNetworkSdk)

        val interstitialAdapter =
            AdSdkFactory.createInterstitialAdapter(
                adNetworkSdk, AdSession2(
                    eventsBridge = adContext,
                    mediatorExtraData = adData,
                    loadedAd = view,
                    eventBus = eventTracker,
                    mediationEvent = mediationEvent
                )
            )

        // adController is set even when the factory returns null, and then a later verifyAd does
        // nothing for this ad.
        adController = interstitialAdapter
        return if (interstitialAdapter != null) {
            // The adapter is told the ad loaded before its verification status is returned to the
            // caller.
            interstitialAdapter.onAdLoaded(view)
            interstitialAdapter.verificationStatus
        } else {
            VerificationStatus.DO_NOT_WAIT
        }
    }

    override fun verifyAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        displayMediationEvent: AdQualityListener?
    ) {
        super.verifyAd(
            adObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            displayMediationEvent
        )
        // Without an adapter from an earlier checkAd, nothing is forwarded.
        adController?.onAdDisplayed(adObject)
    }

    fun createAdParams(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdData2 {
        // Always tags the data with AdSdk.APPODEAL, whichever network checkAd received.
        return AdData2(
            AdSdk.APPODEAL,
            view,
            unitId
        )
    }

}
