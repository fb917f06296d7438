/*
 * Loads a BidMachine native ad from a NativeRequest and seller id that arrive in the local extras,
 * and reports the outcome to the mediation layer. loadNativeAd checks those extras and waits for
 * LazyInitializationsController to initialize the Appodeal SDK. It then calls startLoad on the
 * main thread, which builds an AppodealStaticNativeAd holding the BidMachine NativeAd and an
 * ImpressionTracker. The nested ad turns only the first load, failure or expiry callback into a
 * result. onInvalidate disposes the pending init subscription and destroys the nested ad.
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
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.AppodealAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.nativead.NativeListener
import io.bidmachine.nativead.NativeRequest
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealNativeBidding : CustomEventNative() {

    private var staticNativeAd: AppodealStaticNativeAd? = null
    private var idsProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId>? = null
    private var subscription: Disposable? = null

    /**
     * Stays null until startLoad assigns idsProvider.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun loadNativeAd(context: Context,
                              customEventNativeListener: CustomEventNativeListener,
                              localExtras: Map<String, Any?>,
                              serverExtras: Map<String, String>) {

        // A call on an invalidated instance is reported through SoftAssert and returns without
        // notifying the listener of any failure.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        nativeAdType = NativeAdType.Appodeal

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // The safe cast yields null for a missing extra or one of another type, so both cases fail
        // here with a configuration error, as does an expired request, before any SDK work.
        val request: NativeRequest? = localExtras["APPODEAL_REQUEST"] as? NativeRequest

        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String
        // A missing, non-String or empty seller id fails the same way.
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val initArguments = createBundle {
            set(".AppodealInitializer.SELLER_ID", sellerId)
        }

        // The init result is observed on the main thread, so the NativeAd is built and loaded
        // there. The Disposable is kept so that onInvalidate can cancel a load still waiting on
        // init. An init error becomes a configuration error.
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

    private fun startLoad(context: Context, localExtras: Map<String, Any?>, request: NativeRequest) {
        // Checked again because invalidation can happen while initialization is still running.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        staticNativeAd = AppodealStaticNativeAd(this, context, localExtras, request)
        // The lambda reads staticNativeAd and its nativeAd each time it runs. Once destroy or
        // onInvalidate has nulled either one, it yields null instead of a creative id.
        idsProvider = AdCreativeIdBundleProvider(
            { staticNativeAd?.nativeAd?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) } }
        )
        // The property was assigned two statements above on the same thread, so the non-null
        // assertion holds.
        staticNativeAd!!.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first keeps a late init completion from calling startLoad on this instance.
        subscription.safeDispose()
        staticNativeAd?.destroy()
        staticNativeAd = null
    }

    /**
     * Wraps a BidMachine NativeAd as a StaticNativeAd. It keeps the request until loadAd and
     * receives the SDK callbacks as its NativeListener.
     */
    class AppodealStaticNativeAd(customEventNative: CustomEventNative,
                                 context: Context,
                                 localExtras: Map<String, Any?>,
                                 private val request: NativeRequest)
        : StaticNativeAd(), NativeListener {

        var nativeAd: io.bidmachine.nativead.NativeAd? = null
            /**
             * The outer class only reads this, to derive the creative id from the auction result.
             */
            private set
        private val impressionTracker: ImpressionTracker
        /**
         * Set by the first load, failure or expiry callback, so only one outcome is ever forwarded
         * and later callbacks are dropped.
         */
        private var finished = false

        /**
         * Targeting is passed to the static BidMachine.setTargetingParams, not to this request.
         * Each value is set only when present: gender when sex is non-null, birth year only when
         * above 0, and location when non-null.
         */
        init {
            nativeAd = io.bidmachine.nativead.NativeAd(context)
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
            // The listener is removed before destroy so SDK callbacks stop reaching this object.
            // Nulling the field makes loadAd skip the load and the creative-id lambda yield null.
            nativeAd?.setListener(null)
            nativeAd?.destroy()
            nativeAd = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            // The listener is registered before load so that no callback from this request is
            // missed.
            nativeAd?.setListener(this)
            nativeAd?.load(request)
        }

        public override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        public override fun recordImpression(view: View) {
            f()
        }

        override fun onAdLoaded(ad: io.bidmachine.nativead.NativeAd) {
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            // Rating is copied as a Double; the other setters take the ad's strings unchanged.
            setStarRating(ad.rating.toDouble())
            setTitle(ad.title)
            setCallToAction(ad.callToAction)
            setText(ad.description)

            g()
        }

        override fun onAdLoadFailed(ad: io.bidmachine.nativead.NativeAd, error: BMError) {
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            // The SDK error is mapped to the matching NativeErrorCode before it is reported.
            val compatError = AppodealUtils.transformToNativeMoPubErrorCode(error)
            h(compatError)
        }

        override fun onAdShown(ad: io.bidmachine.nativead.NativeAd) {}
        override fun onAdExpired(banner: io.bidmachine.nativead.NativeAd) {
            // Expiry before any result counts as a failure with NETWORK_EXPIRED; after a
            // successful load, finished is already true and this returns.
            @Suppress("LiftReturnOrAssignment")
            if (isInvalidated || finished) {
                return
            } else {
                finished = true
            }

            h(NativeErrorCode.NETWORK_EXPIRED)
        }

        override fun onAdImpression(ad: io.bidmachine.nativead.NativeAd) {
            // Impressions are recorded through the impression tracker
        }

        override fun onAdClicked(ad: io.bidmachine.nativead.NativeAd) = e()

    }

    override fun getTierName(): String = "Appodeal HB Native"

}
