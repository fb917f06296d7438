/*
 * Verifies banner ads for a mediation layer. checkAd runs the base check first. If the
 * configuration manager supports the SDK, it wraps the ad in an AdData2, builds a banner adapter
 * from AdSdkFactory around an AdSession2, marks it loaded and returns its verification status.
 * Otherwise it reports the network as unsupported and returns DO_NOT_WAIT. verifyAd later forwards
 * the display event to the adapter stored by checkAd, so display reaches an adapter only after a
 * successful checkAd.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class BannerVerifier(adObject: Any?, eventsBridge: AdEventReporter) :
    BaseAdAdapter<Any>(adObject, AdFormat.BANNER, eventsBridge) {

    /**
     * Returns the container unchanged and ignores sdk.
     */
    fun prepareView(container: Any, sdk: AdSdk?) = container

    override fun checkAd(
        adObject: Any,
        value: String?,
        sdk: AdSdk,
        mediatorUnitId: String?,
        adNetworkUnitId: String?,
        mediatorCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        mediationEventCallback: MediationEventListener?
    ): VerificationStatus {
        super.checkAd(
            adObject,
            value,
            sdk,
            mediatorUnitId,
            adNetworkUnitId,
            mediatorCid,
            adNetworkCid,
            extraData,
            mediationEventCallback
        )

        if (AdapterConfigManager.getInstance().isAdSupported(sdk)) {

            val wrapper = createAdWrapper(
                adObject,
                mediatorUnitId ?: "",
                value
            )

            wrapper.setPlacementId(value)
            wrapper.setWidth(adNetworkCid ?: mediatorCid)
            wrapper.setExtras(extraData, adFormat)
            wrapper.setHeight(adNetworkUnitId)

            val adView = prepareView(adObject, sdk)

            // The adapter is kept in adController, which verifyAd reads when the ad is displayed.
            adController = AdSdkFactory.createBannerAdapter(
                sdk, AdSession2(
                    this.adContext,
                    wrapper,
                    adView,
                    this.eventTracker,
                    mediationEvent = mediationEventCallback
                )
            )

            // When the factory returns null, control skips this block and reaches the final
            // DO_NOT_WAIT.
            adController?.let {
                it.onAdLoaded(adView)
                return it.verificationStatus
            }
        } else {
            // The SDK id is narrowed to Int for the callback, and the timestamp is the wall-clock
            // time in milliseconds when the ad was rejected.
            mediationEventCallback?.onAdNotVerified(
                adObject,
                AdFormat.BANNER,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                sdk.id.toInt(),
                sdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        return VerificationStatus.DO_NOT_WAIT

    }

    override fun verifyAd(
        adObject: Any,
        extractedValue: String?,
        sdk: AdSdk,
        mediatorUnitId: String?,
        adNetworkUnitId: String?,
        mediatorCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        mediationEventCallback: AdQualityListener?
    ) {
        super.verifyAd(
            adObject,
            extractedValue,
            sdk,
            mediatorUnitId,
            adNetworkUnitId,
            mediatorCid,
            adNetworkCid,
            extraData,
            mediationEventCallback
        )

        // This does nothing when checkAd never created an adapter or the factory returned null.
        adController?.onAdDisplayed(adObject)

    }

    /**
     * configSource is ignored, and the wrapper always names XMEDIATOR as its SDK, whatever sdk was
     * passed to checkAd.
     */
    fun createAdWrapper(
        adObject: Any,
        mediatorUnitId: String?,
        configSource: Any?
    ): AdData2 = AdData2(AdSdk.XMEDIATOR, adObject, mediatorUnitId)
}
