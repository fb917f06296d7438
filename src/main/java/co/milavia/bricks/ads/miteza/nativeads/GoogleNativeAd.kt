/*
 * Connects Google Mobile Ads native loading to the CustomEventNative contract. loadNativeAd checks
 * the server extras and waits for the Google SDK through AdSdkManager. After that, loadAd
 * configures options and an AdLoader bound to a new GoogleStaticNativeAd, which copies the loaded
 * assets and reports load, impression and click. AdListener turns load failures into network error
 * codes and forwards ad opens as clicks. onInvalidate cancels any pending SDK wait and destroys
 * the ad, and the load callbacks return early once invalidated.
 */
package co.`milavia`.bricks.ads.miteza.nativeads

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import ads.init.AdSdkManager
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import com.common.interfaces.NativeAdSourceType
import ads6.AdTrackingContextWrapper
import app.ads3.AdMobRequestFactory
import app.cache3.CacheLifetimePolicy
import co.`3`.GoogleNativeAdCreativeId
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class GoogleNativeAd : CustomEventNative() {

    /**
     * Replaced on every loadAd and cleared in onInvalidate; aspectRatio and isVideo read it.
     */
    private var ad: GoogleStaticNativeAd? = null
    /**
     * Stays null until loadAd runs, so getAdCreativeIdBundleInner returns null before a request is
     * made.
     */
    private var idsProvider: LazyAdInfo<GoogleNativeAdCreativeId>? = null
    /**
     * Pending SDK-ready subscription, disposed before each new wait and on invalidation so a stale
     * completion cannot start loadAd.
     */
    private var sdkInitializer: Disposable? = null

    /**
     * A missing key, a null value or an empty string all fail this check.
     */
    private fun extrasAreValid(serverExtras: Map<String, String?>) = !serverExtras[PUB_ID].isNullOrEmpty()

    /**
     * Source type, revenue and position are read inside the lambda rather than captured here.
     */
    private fun initIdsProvider(): LazyAdInfo<GoogleNativeAdCreativeId> {
        return LazyAdInfo {
            GoogleNativeAdCreativeId(
                    mNativeAdSourceType.sourceName,
                    waterfallRevenue,
                    mNativeAdSourceType.placement,
                    position
            )
        }
    }

    private fun loadAd(context: Context, pubId: String, needAspectRatio: Boolean) {
        ad = GoogleStaticNativeAd(context, this)

        // Media aspect ratio follows the current screen orientation
        val orientation = context.resources.configuration.orientation
        val aspectRatioType = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
        } else {
            NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
        }

        val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        var nativeAdOptionsBuilder = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setRequestMultipleImages(false)
        // Without this flag the aspect ratio option is left unset.
        if (needAspectRatio) {
            nativeAdOptionsBuilder = nativeAdOptionsBuilder.setMediaAspectRatio(aspectRatioType)
        }
        val nativeAdOptions = nativeAdOptionsBuilder
                .setVideoOptions(videoOptions)
                .build()

        // The loader uses the application context, and ad!! refers to the instance assigned at the
        // top of this method.
        val adLoader = AdLoader.Builder(context.applicationContext, pubId)
                .withAdListener(AdListener(this))
                .withNativeAdOptions(nativeAdOptions)
                .forNativeAd(ad!!)
                .build()

        // The Activity is only needed for CCPA consent; any other context gives null consent.
        val activity = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.getActivity()
            else -> null
        }
        val ccpaConsent = activity?.let { AdMobRequestFactory.persistCcpaConsent(it) }
        idsProvider = initIdsProvider()
        val adRequest = AdMobRequestFactory.buildRequest(ccpaConsent).build()
        adLoader.loadAd(adRequest)
    }

    override fun aspectRatio(): Double {
        // Returns 0.0 when there is no ad, no loaded NativeAd or no media content.
        return ad?.nativeAd?.mediaContent?.aspectRatio?.toDouble() ?: 0.0
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override val expirationTimeMs: Long
        get() = CacheLifetimePolicy.getGamLifetime()

    override val isVideo: Boolean
        get() {
            // Reports false until a NativeAd with media content has loaded.
            val mediaContent = ad?.nativeAd?.mediaContent ?: return false
            return mediaContent.hasVideoContent()
        }

    override fun loadNativeAd(
            context: Context,
            customEventNativeListener: NativeAdListener2,
            localExtras: Map<String, Any>,
            serverExtras: Map<String, String?>
    ) {
        val applicationContext = context.applicationContext
        setNativeAdType(AdNetwork.Google)

        val nativeAdSource = localExtras["NATIVE_AD_SOURCE"]
        // Defaults to true when the key is missing or not a Boolean.
        val aspectRatio = localExtras["ASPECT_RATIO"] as? Boolean ?: true
        if (nativeAdSource is NativeAdSourceType) {
            mNativeAdSourceType = nativeAdSource
        }

        // The superclass gets the application context, but loadAd later receives the original
        // context so an Activity can be found for consent.
        super.loadNativeAd(applicationContext, customEventNativeListener, localExtras, serverExtras)
        if (!extrasAreValid(serverExtras)) {
            val codeError = AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
            notifyLoadFailed(codeError)
            return
        }

        // getValue cannot throw here because the key was just validated.
        val pubId = serverExtras.getValue(PUB_ID).orEmpty()

        // Disposing first keeps a repeated loadNativeAd call from starting two loads.
        sdkInitializer.disposeSafely()
        sdkInitializer = AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.GOOGLE)
                .subscribe({ loadAd(context, pubId, aspectRatio) },
                {
                    // An SDK initialization failure is reported with the same code as bad extras.
                    val errorCode = AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
                    notifyLoadFailed(errorCode)
                })
    }

    override fun onInvalidate() {
        super.onInvalidate()
        sdkInitializer.disposeSafely()
        ad?.destroy()
        ad = null
    }

    private class AdListener(private val googleNativeAd: GoogleNativeAd) : com.google.android.gms.ads.AdListener() {

        /**
         * Google's numeric error code is translated through AdMobRequestFactory before being
         * reported.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            if (googleNativeAd.isInvalidated) {
                return
            }
            val errorCode = error.code
            val funErrorCode = AdMobRequestFactory.toNetworkErrorCode(errorCode)
            googleNativeAd.notifyLoadFailed(funErrorCode)
        }

        /**
         * Google's open event is the only place this adapter reports a click.
         */
        override fun onAdOpened() {
            super.onAdOpened()
            googleNativeAd.ad?.onAdClicked()
        }

    }

    class GoogleStaticNativeAd(
            context: Context,
            customEventNative: CustomEventNative
    ) : StaticNativeAd(), NativeAd.OnNativeAdLoadedListener {

        /**
         * Views are added in prepare and removed in clear; the tracker gets this ad as the
         * impression target.
         */
        private val impressionTracker: ImpressionTracker = ImpressionTracker(context)
        var nativeAd: NativeAd? = null
            private set

        init {
            eventNative = customEventNative
        }

        override fun clear(view: View) {
            super.clear(view)
            impressionTracker.removeView(view)
            // Cancels any pending unconfirmed click when the view is detached.
            nativeAd?.cancelUnconfirmedClick()
        }

        override fun destroy() {
            super.destroy()
            // Destroys the Google ad and tracker, then drops the reference so aspectRatio and
            // isVideo fall back to defaults.
            nativeAd?.destroy()
            impressionTracker.destroy()
            nativeAd = null
        }

        internal fun onAdClicked() {
            notifyAdClicked()
        }

        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            if (isInvalidated) {
                return
            }
            this.nativeAd = nativeAd
            nativeAd?.let {
                callToAction = it.callToAction
                // When the ad has no icon URI, the previous iconImageUrl is kept.
                iconImageUrl = it.icon?.uri?.toString() ?: iconImageUrl
                title = it.headline
                text = it.body
                starRating = it.starRating
            }
            notifyAdLoaded()
        }

        override fun prepare(view: View) {
            super.prepare(view)
            impressionTracker.addView(view, this)
        }

        /**
         * The view is ignored; any impression callback simply notifies listeners.
         */
        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

    }

    companion object {
        /**
         * Server-extras key whose value is passed to AdLoader.Builder as the ad unit id.
         */
        private const val PUB_ID = "code"
    }

}
