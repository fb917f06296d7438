/*
 * Checks and tracks Appodeal banner ads. checkAd first runs the base-class step. If the config
 * manager does not support the ad network, it reports the ad as not verified and returns
 * DO_NOT_WAIT. Otherwise it builds ad data, asks AdSdkFactory for a network-specific banner
 * adapter, keeps that adapter in adController, passes it the loaded ad and returns the adapter's
 * verification status. verifyAd later forwards the display event to the stored adController, so it
 * only reaches an adapter after a checkAd call has created one.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class AppodealBannerAdapter(adView: Any?, eventsBridge: AdEventReporter) : BaseAdAdapter<Any>(adView, AdFormat.BANNER, eventsBridge) {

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

        if (!AdapterConfigManager.getInstance().isAdSupported(adNetworkSdk)) {
            // The listener gets the reason, the sdk's numeric id, its name and the current time.
            // No adapter is created on this path, so adController keeps whatever it held before.
            mediationEvent?.onAdNotVerified(adObject, AdFormat.BANNER, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED, adNetworkSdk.id.toInt(), adNetworkSdk.getName(), System.currentTimeMillis())
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediationUnitId becomes an empty string through orEmpty before it reaches
        // AdData2.
        val adActivity = createAdInfo(
            adObject,
            mediationUnitId.orEmpty(),
            adContent,
        )
        adActivity.placementId = adContent
        adActivity.width = adNetworkCid ?: mediationCid
        adActivity.setExtras(extraData, adFormat)
        adActivity.height = adNetworkUnitId


        val adNetworkAdObj = toAdObject(adObject, adNetworkSdk)

        // The AdSession2 bundles the event bridge, the filled AdData2, the ad object and the event
        // tracker, so the created adapter reports through the same channels as this class.
        val adPlotVO = AdSdkFactory.createBannerAdapter(
            adNetworkSdk,
            AdSession2(
                eventsBridge = adContext,
                mediatorExtraData = adActivity,
                loadedAd = adNetworkAdObj,
                eventBus = eventTracker,
                mediationEvent = mediationEvent
            )
        ).also {
            // The adapter is kept so that verifyAd can call onAdDisplayed on it later. It is null
            // when the factory returns none.
            this@AppodealBannerAdapter.adController = it
        }

        // If the factory returned null, the result is DO_NOT_WAIT. Otherwise onAdLoaded is called
        // first, and verificationStatus is read only after it.
        val status = adPlotVO?.run {
            onAdLoaded(adNetworkAdObj)
            verificationStatus
        } ?: VerificationStatus.DO_NOT_WAIT
        return status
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
        // The safe call makes display a no-op here when no adapter was stored, for example after
        // the unsupported-network path.
        this.adController?.onAdDisplayed(adObject)
    }

    /**
     * The data is always tagged AdSdk.APPODEAL, whatever adNetworkSdk was passed to checkAd.
     */
    fun createAdInfo(
        view: Any,
        unitId: String?,
        excludedData: Any?,
    ): AdData2 {
        return AdData2(
            AdSdk.APPODEAL,
            view,
            unitId
        )
    }

    /**
     * Returns the same object it was given, so the factory receives the exact object that checkAd
     * was called with.
     */
    fun toAdObject(view: Any, forAdSdk: AdSdk?): Any {
        return view
    }
}
