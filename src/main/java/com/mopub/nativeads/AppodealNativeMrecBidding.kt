/*
 * Loads a BidMachine MREC banner from a BannerRequest in the local extras and reports it through
 * the native-ad pipeline as type AppodealMREC. The outer class checks the request and seller id,
 * then waits for the Appodeal SDK through LazyInitializationsController. Once init completes on
 * the main thread, it creates an AppodealMrecStaticNativeAd that owns a BannerView and an
 * ImpressionTracker. That nested ad forwards only the first load outcome, and onInvalidate tears
 * it down along with the init subscription.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.getYearOfBirthFromExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.common.util.Views
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.AppodealAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerListener
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealNativeMrecBidding : CustomEventNative() {

    private var mrecStaticNativeAd: AppodealMrecStaticNativeAd? = null
    private var idsProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId>? = null
    private var subscription: Disposable? = null

    /**
     * Null until startLoad has run.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun loadNativeAd(context: Context,
                              customEventNativeListener: CustomEventNativeListener,
                              localExtras: Map<String, Any?>,
                              serverExtras: Map<String, String>) {

        // Rejected after invalidation with only a SoftAssert report; the listener hears nothing.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        nativeAdType = NativeAdType.AppodealMREC

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // The request must be a BannerRequest; a NativeRequest or absent value casts to null and
        // fails with a configuration error, as does an expired request.
        val request: BannerRequest? = localExtras["APPODEAL_REQUEST"] as? BannerRequest

        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String
        // A null, non-String or empty seller id stops the load before any SDK initialization.
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val initArguments = createBundle {
            set(".AppodealInitializer.SELLER_ID", sellerId)
        }

        // Continuing on the main thread lets BannerView be created there. The kept Disposable lets
        // onInvalidate stop a load that has not yet begun, and an init error is reported as a
        // configuration error.
        subscription = LazyInitializationsController.INSTANCE
            .ensureSDK(LazyInitializationsController.InitializationSDK.APPODEAL, initArguments)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    startLoad(context, localExtras, request)
                },
                {
                    notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                }
            )

    }

    private fun startLoad(context: Context, localExtras: Map<String, Any?>, request: BannerRequest) {
        // Guards the window between subscribing and init completion.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        mrecStaticNativeAd = AppodealMrecStaticNativeAd(this, context, localExtras, request)
        // The lambda reads mrecStaticNativeAd.bannerView each time it runs, so it follows the
        // current banner and yields null once either is cleared.
        idsProvider = AdCreativeIdBundleProvider(
            { mrecStaticNativeAd?.bannerView?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) } }
        )
        // Assigned just above on this thread, so the assertion cannot throw.
        mrecStaticNativeAd!!.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing the subscription before destroying the ad keeps startLoad from running
        // afterward.
        subscription.safeDispose()
        mrecStaticNativeAd?.destroy()
        mrecStaticNativeAd = null
    }

    override fun getTierName(): String = "Appodeal HB Native MREC"

    /**
     * Wraps a BidMachine BannerView as a StaticNativeAd. Unlike the native variant, it copies no
     * text fields, because the loaded view itself is the creative.
     */
    class AppodealMrecStaticNativeAd(customEventNative: CustomEventNative,
                                     context: Context,
                                     localExtras: Map<String, Any?>,
                                     private val request: BannerRequest)
        : StaticNativeAd(), BannerListener {

        var bannerView: BannerView? = null
            private set
        private val impressionTracker: ImpressionTracker
        /**
         * Flips on the first load, failure or expiry callback. Every later callback returns early,
         * so the outcome is reported once.
         */
        private var finished = false

        /**
         * Demographic targeting is applied globally through BidMachine.setTargetingParams. Gender
         * is set only for non-null sex, birth year only above 0, and location only when non-null.
         */
        init {
            bannerView = BannerView(context)
            eventNative = customEventNative
            impressionTracker = ImpressionTracker(context)
            val targetingParams = TargetingParams()
            val sex = localExtras.getSexFromLocalExtras()
            if (sex != null) {
                targetingParams.setGender(AppodealUtils.getGender(sex))
            }
            val yearOfBirth = localExtras.getYearOfBirthFromExtras()
            if (yearOfBirth > 0) {
                targetingParams.setBirthdayYear(yearOfBirth)
            }
            val location = localExtras.getLocationExtras()
            if (location != null) {
                targetingParams.setDeviceLocation(location)
            }
            BidMachine.setTargetingParams(targetingParams)
        }

        public override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // The view is detached from any parent it was shown in and its listener is cleared
            // before the SDK destroys it. Nulling the field then makes loadAd a no-op and the
            // creative-id lambda yield null.
            bannerView?.run {
                Views.removeFromParent(this)
                setListener(null)
                destroy()
            }
            bannerView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            // The listener goes on before load so callbacks for this request reach this object.
            bannerView?.setListener(this)
            bannerView?.load(request)
        }

        public override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        public override fun recordImpression(view: View) {
            f()
        }

        override fun onAdLoaded(banner: BannerView) {
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            g()
        }

        override fun onAdLoadFailed(banner: BannerView, error: BMError) {
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            // BMError is translated to a NativeErrorCode for the mediation layer.
            val compatError = AppodealUtils.transformToNativeMoPubErrorCode(error)
            h(compatError)
        }

        override fun onAdShown(banner: BannerView) {}
        override fun onAdExpired(banner: BannerView) {
            // An expiry that arrives before any load result fails the ad with NETWORK_EXPIRED;
            // once finished is set, it is ignored.
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            h(NativeErrorCode.NETWORK_EXPIRED)
        }

        override fun onAdImpression(banner: BannerView) {
            // Impressions are recorded through the impression tracker
        }

        override fun onAdClicked(banner: BannerView) = e()

    }

}
