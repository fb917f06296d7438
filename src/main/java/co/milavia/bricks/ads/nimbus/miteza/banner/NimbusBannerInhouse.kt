/*
 * Loads a Nimbus banner from a pre-fetched bid response carried in the ad data's local extras and
 * reports results through the CustomBannerAd notify callbacks. load validates the extras and
 * initialises the Nimbus SDK, then loadAd renders the bid. On render, the controller's view
 * becomes the banner, a listener forwards clicks and errors, and a lazy revenue report is
 * prepared. onInvalidate tears all of this down.
 */
package co.`milavia`.bricks.ads.nimbus.miteza.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import ads.init.AdSdkManager
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nimbus.AdRevenueReport
import app.assertion.Assert
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import app.ui.ViewUtils.removeFromParent
import app.nimbus.NimbusBannerRequest
import com.adsbynimbus.NimbusError
import com.adsbynimbus.render.AdController
import com.adsbynimbus.render.AdEvent
import com.adsbynimbus.render.Renderer
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import fenvavex.response.NimbusBidResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import rx.ext.addTo

@Keep
class NimbusBannerInhouse : CustomBannerAd() {
    /**
     * Set only once a render succeeds, so getAdCreativeIdBundle returns null until then.
     */
    private var idsProvider: LazyAdInfo<AdRevenueReport>? = null
    private var bannerView: View? = null
    private var adController: AdController? = null

    override fun getAdCreativeIdBundle(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override fun getTierName(): String {
        // Throws if called before load has stored adData; a null tier name becomes an empty
        // string.
        return adData!!.tierName.orEmpty()
    }

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.localExtras
        this.adData = adData

        // Safe casts turn a missing or wrongly typed extra into null, which the check below treats
        // as a configuration error.
        val publisherId = serverExtras["NIMBUS_PUBLISHER_ID"] as? String
        val apiKey = serverExtras["NIMBUS_API_KEY"] as? String
        val bidResponse = serverExtras["NIMBUS_BID_RESPONSE"] as? NimbusBidResponse
        val grossRevenue = serverExtras["NIMBUS_GROSS_REVENUE"] as? Double
        val netRevenue = serverExtras["NIMBUS_NET_REVENUE"] as? Double

        // Empty publisher id or API key strings are rejected as well as nulls; the failure is
        // reported synchronously and the SDK is not initialised.
        if (publisherId.isNullOrEmpty()
            || apiKey.isNullOrEmpty()
            || bidResponse == null
            || grossRevenue == null
            || netRevenue == null
        ) {
            Assert.fail("Nimbus banner inhouse bidding load error")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        // The subscription is added to initDisposable so onInvalidate can cancel an initialisation
        // still in flight; both outcomes are handled on the main thread.
        AdSdkManager.instance
            .ensureSdk(
                AdSdkManager.AdNetwork.NIMBUS,
                createBundle {
                    withString("NimbusInitializer.PUBLISHER_ID", publisherId)
                    withString("NimbusInitializer.API_KEY", apiKey)
                },
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadAd(
                        context = context,
                        bidResponse = bidResponse,
                        netRevenue = netRevenue,
                        grossRevenue = grossRevenue
                    )
                },
                {
                    notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
                },
            )
            .addTo(initDisposable)
    }

    fun loadAd(
        context: Context,
        bidResponse: NimbusBidResponse,
        netRevenue: Double,
        grossRevenue: Double
    ) {
        // Refuses to start a render once the adapter is invalidated, raising a soft assertion
        // instead of reporting a failure.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        val nimbusBidResponse = NimbusBannerRequest(bidResponse)
        val bannerLoadListener = object : Renderer.Listener, NimbusError.Listener {
            override fun onError(error: NimbusError) {
                // Results arriving after invalidation are dropped, so no callback fires for a
                // torn-down adapter.
                if (isInvalidated) {
                    return
                }

                notifyBannerFailed(
                    errorCode = AdErrorCode.INTERNAL_ERROR,
                    error = error.message.toString(),
                    baseAd = this@NimbusBannerInhouse
                )
            }

            override fun onAdRendered(controller: AdController) {
                if (isInvalidated) {
                    return
                }

                controller.listeners.add(AdEventListener())
                adController = controller
                bannerView = controller.view
                // The view was rendered into a temporary FrameLayout, so it is detached before
                // being handed over as the banner.
                removeFromParent(bannerView)

                // The revenue report is built inside the LazyAdInfo rather than now, capturing the
                // bid's revenues and response.
                idsProvider = LazyAdInfo {
                    createRevenueReport(this@NimbusBannerInhouse, netRevenue, grossRevenue, bidResponse)
                }

                notifyBannerLoaded(bannerView)
            }

            private fun createRevenueReport(
                inhouse: NimbusBannerInhouse,
                netRevenue: Double,
                grossRevenue: Double,
                bidResponse: NimbusBidResponse
            ): AdRevenueReport? {
                // Yields null once onInvalidate has cleared bannerView; otherwise it builds a
                // report with the bid's creative id and auction id.
                if (inhouse.bannerView != null) {
                    return AdRevenueReport(
                        netRevenue, grossRevenue, bidResponse.crid, bidResponse.auction_id
                    )
                }
                return null
            }
        }

        Renderer.loadAd(nimbusBidResponse, FrameLayout(context), bannerLoadListener)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Cancels any pending SDK init and stops controller events, then detaches and drops the
        // view so nothing refers to it after teardown.
        initDisposable.clear()
        adController?.listeners?.clear()
        adController = null
        removeFromParent(bannerView)
        bannerView = null
    }

    private inner class AdEventListener : AdController.Listener {
        override fun onError(error: NimbusError) {
            this@NimbusBannerInhouse.notifyBannerFailed(
                AdErrorCode.INTERNAL_ERROR, error.message.toString(), this@NimbusBannerInhouse
            )
        }

        override fun onAdEvent(adEvent: AdEvent) {
            // Only clicks are forwarded; every other Nimbus event is ignored.
            when (adEvent) {
                AdEvent.CLICKED -> notifyBannerClicked(this@NimbusBannerInhouse)
                else -> Unit
            }
        }
    }
}
