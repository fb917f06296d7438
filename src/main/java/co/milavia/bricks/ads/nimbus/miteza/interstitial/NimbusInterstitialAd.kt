/*
 * Shows a Nimbus interstitial built from a bid response passed in through local extras, and
 * reports progress as InterstitialEvent values on the base class's event stream. loadAdInternal
 * checks the extras and stores the bid and revenue figures. It then suspends in ensureSdk until
 * Nimbus SDK initialization reports success or failure. showAd relies on those stored fields: it
 * publishes revenue ids, builds a controller from the bid, and attaches a listener that turns
 * Nimbus events into show, click and dismiss events. invalidate releases the held controller, and
 * it also runs when the SDK wait is cancelled.
 */
package co.`milavia`.bricks.ads.nimbus.miteza.interstitial

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import co.`milavia`.bricks.utils.bundle.createBundle
import com.adsbynimbus.NimbusError
import com.miteza.interstitial.BaseInterstitialAd
import com.miteza.interstitial.InterstitialEvent
import coroutines.safeResume
import ids.AdIds
import jc.A_2
import jc.b_2
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import providers.LambdaProvider
import ads.init.AdSdkManager

@Keep
class NimbusInterstitialAd : BaseInterstitialAd() {

    /**
     * Set only after loadAdInternal's extras check passes; its presence is what isAdReadyToShow
     * depends on.
     */
    private var bidResponse: ic.a_2? = null
    private var netRevenue: Double? = null
    private var grossRevenue: Double? = null
    private var adController: jc.a_2? = null

    /**
     * Suspends until initialization calls one of its two callbacks: the first resumes with true,
     * the second with false. The returned disposable is handed to the base class, and cancelling
     * the wait invalidates the ad.
     */
    private suspend fun ensureSdk(publisherId: String, apiKey: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            val disposable =
                AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.NIMBUS, createBundle {
                    putString("NimbusInitializer.PUBLISHER_ID", publisherId)
                    putString("NimbusInitializer.API_KEY", apiKey)
                })
                    .subscribe({ continuation.safeResume(true) }, { continuation.safeResume(false) })
            setSdkInitDisposable(disposable)
            continuation.invokeOnCancellation { invalidate() }
        }

    private fun log(message: String) {
        nH.a_2
            .t("NimbusInterstitial")
            .a(message)
    }

    /**
     * Releases any controller stored by showAd before the base class teardown; nulling it means a
     * second call does not touch that controller again.
     */
    override fun invalidate() {
        adController?.l()
        adController = null
        super.invalidate()
    }

    override suspend fun loadAdInternal(
        context: Context,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ): Boolean {
        val publisherId = localExtras["NIMBUS_PUBLISHER_ID"] as? String
        val apiKey = localExtras["NIMBUS_API_KEY"] as? String

        val bidResponse = localExtras["NIMBUS_BID_RESPONSE"] as? ic.a_2
        val grossRevenue = (localExtras["NIMBUS_GROSS_REVENUE"] ?: localExtras["AD_GROSS_REVENUE"]) as? Double
        val netRevenue = localExtras["NIMBUS_NET_REVENUE"] as? Double

        // Every extra is required. An empty id or key, or a value of the wrong type, aborts the
        // load without emitting any event; for example, a revenue boxed as Int fails the Double
        // cast and becomes null.
        if (publisherId.isNullOrEmpty() || apiKey.isNullOrEmpty() ||
            bidResponse == null || grossRevenue == null || netRevenue == null) {
            Logger.d("NimbusInterstitialAd: Missing required extras")
            return false
        }

        this.bidResponse = bidResponse
        this.netRevenue = netRevenue
        this.grossRevenue = grossRevenue
        // The load result is exactly the SDK init result, and the matching Loaded or LoadFailed
        // event is emitted before returning.
        return ensureSdk(publisherId, apiKey).also {
            getAdEvents().d(if (it) InterstitialEvent.Loaded else InterstitialEvent.LoadFailed("SDK initialization failed"))
        }
    }

    override fun isAdReadyToShow(): Boolean {
        return bidResponse != null && !isInvalidated && !isShowed
    }

    override suspend fun showAd(activity: Activity) {
        if (isInvalidated) {
            Logger.d("NimbusInterstitialAd: Already invalidated")
            getAdEvents().emit(InterstitialEvent.ShowFailed)
            return
        }

        // Copying the mutable fields into locals lets each be null-checked once and fixes the
        // values that the ids lambda captures.
        val finalBidResponse = bidResponse
        val finalNetRevenue = netRevenue
        val finalGrossRevenue = grossRevenue
        if (finalBidResponse == null || finalNetRevenue == null || finalGrossRevenue == null) {
            Logger.d("NimbusInterstitialAd: Missing bid or revenue data")
            getAdEvents().emit(InterstitialEvent.ShowFailed)
            return
        }

        setIdsProvider(LambdaProvider {
            AdIds(finalNetRevenue, finalGrossRevenue, finalBidResponse.g, finalBidResponse.b_5)
        })

        val drawett = mc.g_2(finalBidResponse)
        val ettAdController = A_2.a_5.b(activity, drawett)
        if (ettAdController == null) {
            Logger.d("NimbusInterstitialAd: controller is null")
            getAdEvents().emit(InterstitialEvent.ShowFailed)
            return
        }
        // Stored so invalidate can release it; the listener is attached before A() is called.
        adController = ettAdController
        ettAdController.v().add(createNimbusListener())
        ettAdController.A()
    }

    private fun createNimbusListener(): jc.a_2.a_3 {
        return object : jc.a_2.a_3 {
            override fun a(error: NimbusError) {
                log("Interstitial error: $error")
                getAdEvents().d(InterstitialEvent.ShowFailed)
            }

            override fun d(adEvent: b_2) {
                log("Interstitial adEvent: $adEvent")
                // Only impression, click and destruction are forwarded, with destruction mapped to
                // Dismissed; every other event kind is dropped.
                when (adEvent) {
                    b_2.IMPRESSION -> {
                        // Once marked shown, isAdReadyToShow reports false for this instance.
                        setShowed(true)
                        getAdEvents().d(InterstitialEvent.Shown)
                    }

                    b_2.CLICKED -> getAdEvents().d(InterstitialEvent.Clicked)

                    b_2.DESTROYED -> getAdEvents().d(InterstitialEvent.Dismissed)

                    else -> {}
                }
            }
        }
    }

}
