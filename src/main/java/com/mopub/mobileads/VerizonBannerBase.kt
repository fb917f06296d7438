/*
 * Loads a banner through the Verizon inline ad SDK and reports the outcome through the MoPub
 * banner callbacks. load asks the subclass for RequestData and installs a creative-id provider
 * that reads the loaded view. It then makes sure the SDK is initialized with the site id, and on
 * the main thread startLoad creates a VerizonBannerAdLoader. The two nested listener classes
 * receive SDK callbacks and post results through a main-looper handler, so notify calls run on the
 * main thread. onInvalidate cancels a pending init, drops queued posts and invalidates the loader;
 * load, startLoad and the load callbacks check isInvalidated before acting.
 */
package com.mopub.mobileads

import android.content.Context
import android.os.Looper
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.verizon.ads.Bid
import com.verizon.ads.ErrorInfo
import com.verizon.ads.inlineplacement.InlineAdFactory
import com.verizon.ads.inlineplacement.InlineAdView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class VerizonBannerBase: CommonBannerBaseAd() {

    /**
     * Subscription to the SDK initialization step. It is disposed before each new load and on
     * invalidation, so a late init cannot start a load.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Set in load once request data exists; until then getAdCreativeIdBundle returns null.
     */
    private lateinit var idsProvider: AdCreativeIdBundleProvider<VerizonAdCreativeId>
    /**
     * Created in startLoad. onLoaded fills in its inlineAdView, which is what the creative-id
     * provider reads.
     */
    private var adLoader: VerizonBannerAdLoader? = null

    /**
     * An IllegalStateException thrown here is turned by load into ADAPTER_CONFIGURATION_ERROR
     * instead of propagating.
     */
    @Throws(IllegalStateException::class)
    protected abstract fun createRequestData(serverExtras: Map<String, String>, localExtras: Map<String, Any>): RequestData

    private val handler: WeakHandler = WeakHandler(Looper.getMainLooper())

    /**
     * Returns null before the first load. After that the provider itself yields null until a view
     * has been loaded.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        if (::idsProvider.isInitialized) idsProvider.get() else null

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras

        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        val b = try {
            createRequestData(serverExtras, localExtras)
        } catch (exc: IllegalStateException) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The lambda is evaluated on each get, so it returns an id only after onLoaded has stored
        // the view on adLoader.
        idsProvider = AdCreativeIdBundleProvider {
            adLoader?.inlineAdView?.let { view -> VerizonAdCreativeId.fromAd(view, b.bid) }
        }
        val gender = localExtras.getSexFromLocalExtras()
        val age = localExtras.getAgeFromLocalExtras()
        // Cancels an earlier init subscription, so two loads on one instance do not both reach
        // startLoad.
        loadDisposable.safeDispose()
        // The site id is passed to the initializer in a bundle. An init error is reported as a
        // configuration error, not a network error.
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.VERIZON,
            createBundle {
                set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", b.siteId)
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { startLoad(context, b.placementId, b.bid, gender, age) },
            {
                notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            }
        )
    }

    override fun onInvalidate() {
        super.onInvalidate()
        loadDisposable.safeDispose()
        handler.removeCallbacksAndMessages(null)
        adLoader?.invalidate()
        adLoader = null
    }

    private fun startLoad(context: Context, placementId: String, bid: Bid?, gender: String?, age: Int) {
        // Checked again because invalidation can happen while SDK initialization is still pending.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Replaces any previous loader. The size is always BANNER, and both listeners keep a
        // reference to this instance.
        adLoader = VerizonBannerAdLoader()
        adLoader!!.loadAd(
            context,
            placementId,
            bid,
            VerizonAdSize.BANNER,
            gender,
            age,
            BannerFactoryListener(this@VerizonBannerBase),
            BannerAdViewListener(this@VerizonBannerBase)
        )

    }


    /**
     * Maps the SDK error code: for example, -1 gives NETWORK_NO_FILL. A null ErrorInfo or an
     * unlisted code gives UNSPECIFIED. The failure is posted so notifyLoadFailed runs on the main
     * thread.
     */
    private fun handleError(error: ErrorInfo?) {

        // Maps Verizon error codes to MoPub error codes
        val moPubErrorCode = error?.let {
            when (it.errorCode) {
                -1 -> MoPubErrorCode.NETWORK_NO_FILL
                -3 -> MoPubErrorCode.NETWORK_INVALID_STATE
                -2 -> MoPubErrorCode.NETWORK_EXPIRED
                else -> MoPubErrorCode.UNSPECIFIED
            }
        } ?: MoPubErrorCode.UNSPECIFIED

        handler.post { notifyLoadFailed(moPubErrorCode) }
    }

    private class BannerFactoryListener(private val verizonBanner: VerizonBannerBase)
        : InlineAdFactory.InlineAdFactoryListener {
        override fun onError(inlineAdFactory: InlineAdFactory, error: ErrorInfo?) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to fail banner after invalidation")
                return
            }
            verizonBanner.handleError(error)
        }

        /**
         * Checked both before posting and inside the post, because invalidation can happen between
         * this callback and the queued run.
         */
        override fun onLoaded(inlineAdFactory: InlineAdFactory, inlineAdView: InlineAdView) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return
            }
            verizonBanner.handler.post {
                if (verizonBanner.isInvalidated) {
                    SoftAssert.fail("Tried to success banner after invalidation")
                    return@post
                }

                inlineAdView.setRefreshInterval(0)
                // Storing the view here is what lets getAdCreativeIdBundle return a value.
                verizonBanner.adLoader!!.inlineAdView = inlineAdView
                verizonBanner.notifyLoadSucceeded(inlineAdView)
            }
        }
    }

    /**
     * Click, collapse and expand are forwarded on the main thread. Left-application, event, resize
     * and refresh callbacks are ignored.
     */
    private class BannerAdViewListener(private val verizonBanner: VerizonBannerBase)
        : InlineAdView.InlineAdListener {

        override fun onAdLeftApplication(adView: InlineAdView) {}

        override fun onClicked(adView: InlineAdView) {
            verizonBanner.handler.post(verizonBanner::notifyAdClicked)
        }

        override fun onCollapsed(adView: InlineAdView) {
            verizonBanner.handler.post(verizonBanner::notifyAdCollapsed)
        }

        override fun onError(adView: InlineAdView, error: ErrorInfo?) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to fail banner after invalidation")
                return
            }
            verizonBanner.handleError(error)
        }

        override fun onEvent(
            adView: InlineAdView,
            source: String,
            eventId: String,
            args: Map<String, Any>?
        ) {}

        override fun onExpanded(adView: InlineAdView) {
            verizonBanner.handler.post(verizonBanner::notifyAdExpanded)
        }

        override fun onResized(adView: InlineAdView) {}

        override fun onAdRefreshed(adView: InlineAdView) {}

    }

    /**
     * bid may be null. siteId goes to SDK initialization and placementId to the loader.
     */
    data class RequestData(val bid: Bid?, val siteId: String, val placementId: String)
}
