/*
 * Wraps an in-house bidding banner view from the BidMachine SDK as a static native ad, for the
 * MREC native ad type. loadNativeAd checks the request and seller id taken from localExtras. It
 * then waits for the Appodeal SDK to be ready through AdSdkManager and, on the main thread, calls
 * loadAd. loadAd builds the inner AppodealMrecStaticNativeAd, whose banner callbacks report the
 * outcome back through the notify methods. The outer class keeps the inner ad and a lazy
 * auction-bid provider built from its banner view, and onInvalidate cancels a pending init and
 * destroys the inner ad.
 */
package co.`5`

import android.content.Context
import android.view.View
import ads.nativead.AdErrorCode
import ads.nativead.AdType2
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import ads.init.AdSdkManager
import app.ads3.BidMachineHelper
import app.ads3.UserExtras
import app.assertion.SoftAssert
import app.auction.AuctionBid
import co.`milavia`.bricks.utils.bundle.createBundle
import app.ui.ViewUtils
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerListener
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class AppodealNativeMrecInHouseBidding : CustomEventNative() {

    private var nativeAd: AppodealMrecStaticNativeAd? = null
    /**
     * Created together with nativeAd in loadAd, so it stays null until SDK init succeeds; its
     * lambda reads the banner's auction result only when get() is called and returns null once
     * nativeAd is cleared.
     */
    private var idsProvider: LazyAdInfo<AuctionBid>? = null
    private var isMaxMediationEnabled: Boolean = false

    private var initDisposable: Disposable? = null
    /**
     * Read from localExtras on each load; when false, an expired banner still reports the base
     * expiration time.
     */
    private var isNeedDeleteExpiredAd = false

    /**
     * Load the native ad from custom event. Location and other targeting parameters are read
     * from localExtras. The result is passed back through the CustomEventNativeListener.
     *
     * @param context             A context
     * @param customEventNativeListener The listener for the result of the custom event.
     * @param localExtras         Map of extra objects that might be passed from app.
     * @param serverExtras        A Map of extra parameters of the custom event.
     */
    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(AdType2.AppodealMREC)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // A missing key and a value of another type both become null here and fail the check
        // below.
        val request = localExtras["APPODEAL_REQUEST"] as? BannerRequest

        isMaxMediationEnabled =
            localExtras["IS_MAX_MEDIATION_ENABLED"] as? Boolean ?: false

        isNeedDeleteExpiredAd =
            localExtras["IS_NEED_DELETE_EXPIRED_AD"] as? Boolean ?: false

        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String

        // isNullOrEmpty rejects a missing key, a non-String value and an empty string alike.
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val params = createBundle {
            withString(".AppodealInitializer.SELLER_ID", sellerId)
        }

        // The disposable is kept so onInvalidate can cancel a pending init, and results are
        // observed on the main thread so the banner view is created and loaded there; any init
        // error is reported as a configuration error.
        initDisposable = AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.APPODEAL, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadAd(context, localExtras, request)
            }, {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            })
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing before destroying the ad stops a late init success from starting a new load on
        // an invalidated instance.
        initDisposable.disposeSafely()
        nativeAd?.destroy()
        nativeAd = null
    }

    private fun loadAd(context: Context, localExtras: Map<String, Any>, request: BannerRequest) {
        // Second guard for the case where invalidation lands between init completing and this
        // callback running.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        nativeAd = AppodealMrecStaticNativeAd(this, context, localExtras, request)
        idsProvider = LazyAdInfo {
            nativeAd?.getBannerView()?.let { AuctionBid.fromAuctionResult(it.auctionResult) }
        }

        nativeAd!!.loadAd()
    }

    override fun aspectRatio(): Double {
        return 1.2
    }

    override val expirationTimeMs: Long
        get() {
            // Example: with the flag true and the banner reporting expired, this returns 0L; with
            // the flag false, or with no banner yet, the base value is returned.
            return if (isNeedDeleteExpiredAd && nativeAd?.getBannerView()?.isExpired == true) {
                0L
            } else super.expirationTimeMs
        }

    override var tierName: String
        get() {
            // Maps a null base value to an empty string so callers of this non-null property never
            // see null.
            return super.tierName.orEmpty()
        }
        set(value) {
            super.tierName = value
        }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    /**
     * Adapts one BannerView to the StaticNativeAd contract: banner listener callbacks become
     * notify calls, and impressions come from the attached ImpressionTracker rather than from the
     * banner.
     */
    class AppodealMrecStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        private val request: BannerRequest
    ) : StaticNativeAd(), BannerListener {
        private var bannerView: BannerView? = BannerView(context)
        private val impressionTracker = ImpressionTracker(context)

        /**
         * Ensures that only the first of loaded, failed or expired reaches the listener, so a
         * later expiry cannot turn a reported load into a failure.
         */
        private var isNotified = false

        /**
         * Targeting is set through a static BidMachine call, so it is not scoped to this banner
         * and the last ad constructed decides the values in use.
         */
        init {
            setEventNative(customEventNative)
            val params = TargetingParams()

            UserExtras.getUserSex(localExtras)?.let {
                params.setGender(BidMachineHelper.toGender(it))
            }

            // Example: a birth year of 0 or below is skipped, while 1990 is passed to
            // setBirthdayYear.
            UserExtras.getBirthYear(localExtras).takeIf { it > 0 }?.let {
                params.setBirthdayYear(it)
            }

            UserExtras.getLocation(localExtras)?.let {
                params.setDeviceLocation(it)
            }

            BidMachine.setTargetingParams(params)
        }

        fun getBannerView(): BannerView? {
            return bannerView
        }

        override fun onAdImpression(banner: BannerView) {}

        override fun onAdShowFailed(banner: BannerView, error: BMError) {}

        override fun onAdClicked(banner: BannerView) {
            notifyAdClicked()
        }

        override fun onAdExpired(banner: BannerView) {
            // Callbacks after invalidation are dropped so nothing is reported for a torn-down ad.
            if (isInvalidated()) return
            if (!isNotified) {
                isNotified = true
                notifyLoadFailed(AdErrorCode.NETWORK_EXPIRED)
            }
        }

        override fun onAdLoadFailed(banner: BannerView, error: BMError) {
            if (isInvalidated()) return
            if (!isNotified) {
                isNotified = true
                notifyLoadFailed(BidMachineHelper.toErrorCode(error))
            }
        }

        override fun onAdLoaded(banner: BannerView) {
            if (isInvalidated()) return
            if (!isNotified) {
                isNotified = true
                notifyAdLoaded()
            }
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        /**
         * The listener is detached before the view is destroyed, so no banner callback reaches
         * this object afterwards; bannerView is then nulled, so getBannerView and the bid provider
         * return null.
         */
        override fun destroy() {
            super.destroy()
            bannerView?.let {
                ViewUtils.removeFromParent(it)
                it.setListener(null)
                it.destroy()
            }
            bannerView = null
            impressionTracker.destroy()
        }

        /**
         * The listener must be attached before load, or an early load result would be missed.
         */
        override fun loadAd() {
            super.loadAd()
            bannerView?.setListener(this)
            bannerView?.load(request)
        }

        override fun prepare(view: View) {
            // Registers the view with the tracker, passing this ad; impressions are reported only
            // through recordImpression, not through the banner's own onAdImpression.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }
    }
}
