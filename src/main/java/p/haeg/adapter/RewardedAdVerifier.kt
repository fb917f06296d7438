/*
 * Routes rewarded ads from a mediation layer to a network adapter. checkAd reports networks that
 * AdapterConfigManager does not support and returns DO_NOT_WAIT. Otherwise it fills AdData2, asks
 * AdSdkFactory for a rewarded adapter built on an AdSession2, and returns that adapter's
 * verification status, or DO_NOT_WAIT when none is made. verifyAd then forwards the displayed ad
 * to the adapter kept in adController.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class RewardedAdVerifier(
    adView: Any?,
    eventsBridge: AdEventReporter
) : BaseAdAdapter<Any>(adView, AdFormat.REWARDED, eventsBridge) {

    /**
     * Identity for every network, so the ad object itself becomes the session's loaded ad.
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
            // The network id is converted to Int and sent with the current time in milliseconds.
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string before AdData2 is built.
        val adData = createAdParams(adObject, mediationUnitId ?: "", adContent)
        adData.placementId = adContent
        // Width takes the network cid, falling back to the mediation cid, and height takes the
        // network unit id.
        adData.width = adNetworkCid ?: mediationCid
        adData.setExtras(extraData, adFormat)
        adData.height = adNetworkUnitId

        val view = resolveView(adObject, adNetworkSdk)

        val rewardedAdapter = AdSdkFactory.createRewardedAdapter(adNetworkSdk, AdSession2(
            eventsBridge = adContext,
            mediatorExtraData = adData,
            loadedAd = view,
            eventBus = eventTracker,
            mediationEvent = mediationEvent
        ))

        // Assigned before the null check, so a failed factory call clears any earlier adapter.
        adController = rewardedAdapter
        return if (rewardedAdapter != null) {
            rewardedAdapter.onAdLoaded(view)
            rewardedAdapter.verificationStatus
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
        adController?.onAdDisplayed(adObject)
    }

    fun createAdParams(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdData2 {
        // The network recorded is fixed at AdSdk.APPODEAL regardless of adNetworkSdk.
        return AdData2(
            AdSdk.APPODEAL,
            view,
            unitId
        )
    }

}
