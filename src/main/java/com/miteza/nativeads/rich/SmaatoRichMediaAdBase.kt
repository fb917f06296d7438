/*
 * Loads a Smaato banner and serves it as a native ad through the custom event pipeline.
 * loadNativeAd checks the ids and waits for the Smaato SDK to be set up lazily. Then, on the main
 * thread, it builds a SmaatoStaticNativeAd through the subclass factory and starts the banner
 * load. The nested ad turns BannerView events into native-ad notifications and passes on only the
 * first of loaded, failed or expired. It also tracks impressions on the prepared view.
 * onInvalidate cancels a pending setup and destroys the ad.
 */
package com.miteza.nativeads.rich

import android.content.Context
import android.view.View

import co.`milavia`.bricks.SoftAssert
import com.mopub.mobileads.SmaatoAdCreativeId
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import ads.nativead.NativeAdInfo
import com.common.interfaces.NativeAdType
import ads.nativead.AdErrorCode
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.miteza.utils.Views
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.ad.AdRequestParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class SmaatoRichMediaAdBase : CustomEventNative() {

    /**
     * This is the subscription to SDK setup. It is disposed on invalidation so the success
     * callback cannot build an ad afterwards.
     */
    private var loadDisposable: Disposable? = null
    private var staticNativeAd: SmaatoStaticNativeAd? = null
    /**
     * It is set only once the ad has been created; until then getAdCreativeIdBundleInner returns
     * null.
     */
    private var idsProvider: (() -> SmaatoAdCreativeId?)? = null

    override fun aspectRatio(): Double {
        return 1.2
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.invoke()
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // A load after invalidation is reported through SoftAssert and then ignored.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        // Only the superclass gets the application context; the ad factory below still receives
        // the caller's context.
        val applicationContext = context.applicationContext
        setNativeAdType(smaatoAdType())
        super.loadNativeAd(applicationContext, customEventNativeListener, localExtras, serverExtras)

        val publisherId = getPublisherId(localExtras, serverExtras)
        val adSpaceId = getAdSpaceId(localExtras, serverExtras)
        // A missing or empty publisher id or ad space id, or a failed bidding id check on
        // localExtras, fails the load at once without starting the SDK.
        if (publisherId.isNullOrEmpty() || adSpaceId.isNullOrEmpty() || !SmaatoUtils.checkBiddingId(localExtras)) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The publisher id goes into the bundle for the lazy Smaato initializer. The result is
        // observed on the main thread because the success path creates a BannerView.
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.SMAATO,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // Invalidation can happen while setup is still pending, so the state is checked
                // again here.
                if (isInvalidated) {
                    SoftAssert.fail("Tried to load native ad after invalidation")
                    return@subscribe
                }

                val ad = createStaticNativeAd(
                    customEventNative = this,
                    context,
                    localExtras,
                    adSpaceId
                )
                // Creative ids are read later from this ad's banner view on each call, not copied
                // now.
                idsProvider = ad::getCreativeIdBundle

                staticNativeAd = ad
                ad?.loadAd()
            },
            {
                // A setup error is reported with the same configuration error code as missing ids.
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            }
        )
    }

    override fun onInvalidate() {
        super.onInvalidate()

        // Setup is disposed before the ad is destroyed, so a pending callback cannot create a new
        // ad afterwards.
        loadDisposable.safeDispose()
        staticNativeAd?.destroy()
        staticNativeAd = null
    }

    protected open fun smaatoAdType(): NativeAdType = NativeAdType.SmaatoVAST

    protected abstract fun createStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String
    ): SmaatoStaticNativeAd

    protected abstract fun getAdSpaceId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ): String?

    protected abstract fun getPublisherId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ): String?

    abstract class SmaatoStaticNativeAd internal constructor(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        private val adSpaceId: String
    ) : StaticNativeAd(), BannerView.EventListener {

        // It is nullable so destroy() can drop it; after that the safe calls in loadAd and
        // getCreativeIdBundle do nothing.
        private var bannerView: BannerView? = null
        private val impressionTracker: ImpressionTracker
        // This flag lets only one of loaded, failed or expired reach the listener.
        private var hasNotified = false

        // Creating the ad writes gender, age and location targeting into the process-wide
        // SmaatoSdk settings.
        init {
            bannerView = BannerView(context)
            setEventNative(customEventNative)
            impressionTracker = ImpressionTracker(context)

            val gender = localExtras.getSexFromLocalExtras()
            gender?.also { SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(it)) }

            val age = localExtras.getAgeFromLocalExtras()
            // Ages of zero or less are not sent.
            if (age > 0) {
                SmaatoSdk.setAge(age)
            }

            val deviceLocation = localExtras.getLocationExtras()
            // GPS is turned on with this fix, or turned off when the extras carry no location,
            // which also undoes a setting left by an earlier ad.
            if (deviceLocation != null) {
                SmaatoSdk.setGPSEnabled(true)

                val userLocation = LatLng(
                    deviceLocation.latitude,
                    deviceLocation.longitude,
                    deviceLocation.accuracy,
                    deviceLocation.time
                )
                SmaatoSdk.setLatLng(userLocation)
            } else {
                SmaatoSdk.setGPSEnabled(false)
            }
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()

            // The banner is removed from its parent and loses its listener before it is destroyed.
            bannerView?.also {
                Views.removeFromParent(it)
                it.setEventListener(null)
                it.destroy()
            }
            bannerView = null
            impressionTracker.destroy()
        }

        override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        override fun loadAd() {
            super.loadAd()
            bannerView?.setEventListener(this)
            // Auto reload is turned off so the SDK does not replace the loaded creative by itself.
            bannerView?.setAutoReloadInterval(AutoReloadInterval.DISABLED)
            bannerView?.loadAd(
                adSpaceId,
                BannerAdSize.MEDIUM_RECTANGLE_300x250,
                createAdRequestParams()
            )
        }

        // Impressions are counted here, when the ImpressionTracker fires for the prepared view.
        // The SDK's own onAdImpression callback does nothing.
        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        override fun onAdImpression(bannerView: BannerView) {}
        override fun onAdClicked(bannerView: BannerView) = notifyAdClicked()

        override fun onAdTTLExpired(bannerView: BannerView) {
            // Callbacks that arrive after invalidation, or after a first result was already
            // reported, are dropped.
            if (isInvalidated) return
            if (hasNotified) return
            hasNotified = true

            notifyLoadFailed(AdErrorCode.NETWORK_EXPIRED)
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            if (isInvalidated) return
            if (hasNotified) return
            hasNotified = true

            // The banner error is mapped to a native error code.
            notifyLoadFailed(SmaatoUtils.getNativeErrorCode(bannerError))
        }

        override fun onAdLoaded(bannerView: BannerView) {
            if (isInvalidated) return
            if (hasNotified) return
            hasNotified = true

            notifyAdLoaded()
        }

        val adView: BannerView?
            get() = bannerView

        protected abstract fun createAdRequestParams(): AdRequestParams?
        protected abstract val revenue: Double?

        internal fun getCreativeIdBundle(): SmaatoAdCreativeId? {
            // This returns null once destroy() has cleared the banner.
            return bannerView?.let { SmaatoAdCreativeId.fromBannerView(it, revenue) }
        }
    }
}
