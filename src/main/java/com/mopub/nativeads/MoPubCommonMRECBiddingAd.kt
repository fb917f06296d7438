/*
 * An abstract native custom event that loads a MoPub banner at the 250-pixel height size and hands
 * it to the native pipeline as a static native ad. loadNativeAd runs a fixed sequence: reject use
 * after invalidation, record the ad type, check config, build keywords and a creative-id provider,
 * resolve an Activity, then let the subclass create the nested static ad and start its load. The
 * nested ad owns the MoPubView and an ImpressionTracker and receives every banner callback itself.
 * onInvalidate tears that ad down, which is why callbacks arriving later are checked against
 * invalidation.
 */
package com.mopub.nativeads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.MopubViewFactory

import com.mopub.common.util.TrackedContext
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType

abstract class MoPubCommonMRECBiddingAd : CustomEventNative() {

    private var staticAd: MoPubCommonMRECStaticAd? = null

    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null

    /**
     * Stays null until loadNativeAd has passed the config check, because idsProvider is assigned
     * only after that point.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    /**
     * The timeout is read from GarlaVelParamsProxy on each call rather than fixed here.
     */
    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun loadNativeAd(context: Context, customEventNativeListener: CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        // A load after invalidation is reported through SoftAssert and ignored, so a discarded
        // event never builds a new MoPubView.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        // Assigned before the super call so the type is already in place while the base class load
        // runs.
        nativeAdType = getAdType()
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        if (!isValidConfig(serverExtras, localExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val keywords = extractKeywords(serverExtras, localExtras)
        // The lambda captures keywords and localExtras, so the bundle reflects the values of this
        // load call.
        idsProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(keywords, localExtras) }

        // Only an Activity, or a TrackedContext wrapping one, gives an activity; an application
        // context ends in a configuration error because the banner view is built from an Activity.
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        }

        if (activity == null) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val mopubId = extractMopubId(serverExtras, localExtras)
        // Called for its side effects only; the returned value is not used
        prepareBidRequest(keywords)
        // Passing this as nativeEvent makes the static ad's eventNative point back at this event.
        staticAd = createStaticAd(mopubId, keywords, this, activity, localExtras)
        staticAd?.loadAd()
    }

    /**
     * Destroying the static ad also destroys its MoPubView and impression tracker; clearing the
     * reference makes a second invalidation a no-op here.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        staticAd?.destroy()
        staticAd = null
    }

    protected abstract fun getAdType(): NativeAdType

    protected abstract fun isValidConfig(serverExtras: Map<String, String>, localExtras: Map<String, Any>): Boolean

    protected abstract fun prepareBidRequest(keywords: String): String?

    protected abstract fun extractKeywords(serverExtras: Map<String, String>, localExtras: Map<String, Any>): String

    protected abstract fun extractMopubId(serverExtras: Map<String, String>, localExtras: Map<String, Any>): String

    protected abstract fun createCreativeIdBundle(loadedKeywords: String, localExtras: Map<String, Any>): AdCreativeIdBundle?

    protected abstract fun createStaticAd(mopubId: String, loadedKeywords: String, nativeEvent: CustomEventNative,
                                          activity: Activity, localExtras: Map<String, Any>): MoPubCommonMRECStaticAd

    /**
     * Constructing an instance creates the MoPubView at once, so every instance holds a view until
     * destroy is called.
     */
    abstract class MoPubCommonMRECStaticAd(mopubId: String, loadedKeywords: String,
                                            customEventNative: CustomEventNative, activity: Activity) : StaticNativeAd(), ExtendedBannerAdListener {

        var mopubView: MoPubView? = null
            private set

        /**
         * A getter rather than a stored copy, so it reads null once destroy has cleared mopubView.
         */
        protected val bannerView get() = mopubView
        private val impressionTracker = ImpressionTracker(activity)

        init {
            // MATCH_PARENT makes the banner fill whatever container the native renderer gives it,
            // and the listener routes all banner callbacks to this object.
            mopubView = MopubViewFactory.createNestedMopub(activity).apply {
                visibility = View.VISIBLE
                adUnitId = mopubId
                keywords = loadedKeywords
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                bannerAdListener = this@MoPubCommonMRECStaticAd
            }
            eventNative = customEventNative
        }

        override fun prepare(view: View) {
            super.prepare(view)
            // Registering the view ties impressions on it to this ad; clear removes it, so a
            // recycled view stops counting for this ad.
            impressionTracker.addView(view, this)
        }

        override fun clear(view: View) {
            super.clear(view)
            impressionTracker.removeView(view)
        }

        public override fun recordImpression(view: View) = f()

        override fun destroy() {
            super.destroy()
            // The view is destroyed and nulled before the tracker, so later loadAd calls find no
            // view and do nothing.
            mopubView?.destroy()
            mopubView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            mopubView?.apply {
                // The view is resumed before loading so it can make its request even if it was
                // paused earlier.
                resume()
                loadAd(MoPubView.MoPubAdSize.HEIGHT_250)
            }
        }

        override fun onBannerCollapsed(banner: MoPubView) = Unit

        override fun onBannerExpanded(banner: MoPubView) = Unit

        override fun onBannerCleared(banner: MoPubView) = Unit

        override fun onBannerClicked(banner: MoPubView) = e()

        override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
            // Several MoPub codes fold into one native code, for example NETWORK_TIMEOUT and
            // NETWORK_EXPIRED both give NETWORK_EXPIRED; any code not listed gives UNSPECIFIED.
            val errorCodeMapped: NativeErrorCode = when (errorCode) {
                MoPubErrorCode.SERVER_ERROR -> NativeErrorCode.SERVER_ERROR_RESPONSE_CODE
                MoPubErrorCode.NO_CONNECTION -> NativeErrorCode.CONNECTION_ERROR
                MoPubErrorCode.ADAPTER_NOT_FOUND -> NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND
                MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR,
                MoPubErrorCode.MISSING_AD_UNIT_ID -> NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
                MoPubErrorCode.NETWORK_TIMEOUT,
                MoPubErrorCode.NETWORK_EXPIRED -> NativeErrorCode.NETWORK_EXPIRED
                MoPubErrorCode.NO_FILL,
                MoPubErrorCode.NETWORK_NO_FILL -> NativeErrorCode.NETWORK_NO_FILL
                MoPubErrorCode.INTERNAL_ERROR,
                MoPubErrorCode.NETWORK_INVALID_STATE -> NativeErrorCode.NETWORK_INVALID_STATE
                MoPubErrorCode.BACKOFF_ERROR -> NativeErrorCode.NATIVE_BACKOFF_ERROR
                else -> NativeErrorCode.UNSPECIFIED
            }

            h(errorCodeMapped)
        }

        override fun onBannerLoaded(banner: MoPubView) {
            // A banner that finishes loading after invalidation is dropped here instead of being
            // shown.
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }

            // A null view is only reported; the code still continues to the next call.
            bannerView?.showAdContentView()
                    ?: SoftAssert.fail("MoPubView is null")

            g()
        }

        override fun onBannerNetworkRequested(banner: MoPubView) = Unit

        override fun onBannerRequested(banner: MoPubView) = Unit

        override fun onBannerShown(banner: MoPubView) = Unit

        override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) = Unit

        override fun onBannerNetworkTimed(banner: MoPubView) = Unit
    }
}
