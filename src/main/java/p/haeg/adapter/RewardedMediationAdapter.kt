/*
 * Rewarded-format adapter. On checkAd it runs the base check and rejects ad networks that
 * AdapterConfigManager does not support. Otherwise it builds AdData2 for the ad and asks
 * AdSdkFactory for a rewarded handler bound to a new AdSession2. The handler is kept in
 * adController, so checkAd must run before verifyAd, which only forwards the display event to it.
 * The returned VerificationStatus comes from the handler, or is DO_NOT_WAIT when the network is
 * unsupported or no handler was created.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class RewardedMediationAdapter(adView: Any?, eventsBridge: AdEventReporter) :
    BaseAdAdapter<Any>(adView, AdFormat.REWARDED, eventsBridge) {

    /**
     * Returns the view unchanged for every SDK.
     */
    fun wrapAdView(view: Any, forAdSdk: AdSdk?): Any = view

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
        // Base bookkeeping runs before the support check, so it happens even for unsupported
        // networks.
        super.checkAd(
            adObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationEvent,
        )
        // An unsupported network is reported to the listener with the SDK id and a timestamp, and
        // no handler is created; adController keeps its previous value.
        if (!AdapterConfigManager.instance.isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.name,
                System.currentTimeMillis(),
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string.
        val adNetworkInfo = createEventParams(adObject, mediationUnitId ?: "", adContent)
        adNetworkInfo.setPlacementId(adContent)

        adNetworkInfo.setWidth(adNetworkCid ?: mediationCid)
        adNetworkInfo.setExtras(extraData, adFormat)
        adNetworkInfo.setHeight(adNetworkUnitId)

        val wrappedAdView = wrapAdView(adObject, adNetworkSdk)

        val adNetworkHandler = AdSdkFactory.createRewardedAdapter(
            adNetworkSdk,
            AdSession2(
                adContext,
                adNetworkInfo,
                wrappedAdView,
                eventTracker,
                null,
                mediationEvent,
            ),
        )

        // This is assigned even when the factory returns null, which makes a later verifyAd a
        // no-op.
        this.adController = adNetworkHandler

        return if (adNetworkHandler != null) {
            // The handler is told the ad loaded right away, which also posts onUserConsumed when
            // the ad object is active.
            adNetworkHandler.onAdLoaded(wrappedAdView)
            adNetworkHandler.verificationStatus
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
            displayMediationEvent,
        )

        // Runs after the base verification and does nothing when checkAd produced no handler.
        adController?.onAdDisplayed(adObject)
    }

    /**
     * The unit id and view are always tagged as XMEDIATOR, whatever network served the ad;
     * excludedData is ignored.
     */
    fun createEventParams(view: Any, unitId: String?, excludedData: Any?): AdData2 {
        return AdData2(AdSdk.XMEDIATOR, view, unitId)
    }
}
