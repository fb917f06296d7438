/*
 * Verifies interstitial ads from one ad network by building a network-specific controller and
 * forwarding ad events to it. checkAd runs the base check and rejects unsupported networks with an
 * AD_NETWORK_NOT_SUPPORTED event. For supported networks it wraps the ad into AdData2 and an
 * AdSession2, creates the controller and reports the load to it. verifyAd later forwards the
 * display to the same adController, so it only has an effect after checkAd has created one.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class InterstitialAdVerifier(
    adView: Any?,
    eventsBridge: AdEventReporter,
) : BaseAdAdapter<Any>(adView, AdFormat.INTERSTITIAL, eventsBridge) {
    override fun checkAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        mediationEvent: MediationEventListener?,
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

        // Unsupported networks are reported to the listener, if there is one, with a timestamp,
        // and the ad is not waited on.
        if (!AdapterConfigManager.getInstance().isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string before it reaches AdData2.
        val adData = createAdData(adObject, mediationUnitId ?: "", adContent).apply {
            setPlacementId(adContent)
            setWidth(adNetworkCid ?: mediationCid)
            setExtras(extraData, adFormat)
            setHeight(adNetworkUnitId)
        }

        val adObjectResolved = resolveAdObject(adObject, adNetworkSdk)

        // The factory may return null, in which case no load is reported and adController is set
        // to null.
        adController = AdSdkFactory.createInterstitialAdapter(
            adNetworkSdk,
            AdSession2(
                adContext,
                adData,
                adObjectResolved,
                eventBus = eventTracker,
                mediationEvent = mediationEvent,
            )
        )?.apply {
            onAdLoaded(adObjectResolved)
        }
        // Without a controller, the caller is told not to wait.
        return adController?.verificationStatus ?: VerificationStatus.DO_NOT_WAIT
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
        displayMediationEvent: AdQualityListener?,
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
        adController?.onAdDisplayed(adObject)
    }

    /**
     * Returns the ad object unchanged for every network.
     */
    fun resolveAdObject(view: Any, forAdSdk: AdSdk?): Any {
        return view
    }

    /**
     * Always tags the data with AdSdk.XMEDIATOR, regardless of the network passed to checkAd.
     */
    fun createAdData(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdData2 =
        AdData2(
            AdSdk.XMEDIATOR,
            view,
            unitId
        )
}
