/*
 * Loads a BidMachine rich media view through in-house bidding and presents it as a static native
 * ad of the Appodeal type. loadNativeAd reads and validates the rich media request and seller id
 * from localExtras. It asks AdSdkManager to make sure the Appodeal SDK is initialized, then runs
 * loadAd on the main thread. loadAd creates the inner AppodealRichMediaStaticNativeAd and a lazy
 * provider of auction-bid data read from its view. The inner ad turns rich media callbacks into a
 * single load result plus click and impression events, and onInvalidate cancels pending init work
 * and destroys that inner ad.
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
import io.bidmachine.richmedia.RichMediaListener
import io.bidmachine.richmedia.RichMediaRequest
import io.bidmachine.richmedia.RichMediaView
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class AppodealNativeRichMediaInHouseBidding : CustomEventNative() {

    private var staticAd: AppodealRichMediaStaticNativeAd? = null
    /**
     * Only assigned in loadAd after SDK init succeeds; its lambda evaluates the view's auction
     * result when get() is called and gives null after staticAd is cleared.
     */
    private var idsProvider: LazyAdInfo<AuctionBid>? = null

    private var initDisposable: Disposable? = null
    private var isMaxMediationEnabler = false
    /**
     * When true, an expired rich media view makes expirationTimeMs report 0L.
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

        setNativeAdType(AdType2.Appodeal)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // The safe cast turns both an absent entry and a wrongly typed entry into null, which the
        // check below treats as a configuration error.
        val request = localExtras["APPODEAL_REQUEST"] as? RichMediaRequest

        isMaxMediationEnabler =
            localExtras["IS_MAX_MEDIATION_ENABLED"] as? Boolean ?: false

        isNeedDeleteExpiredAd =
            localExtras["IS_NEED_DELETE_EXPIRED_AD"] as? Boolean ?: false

        // An expired request is rejected before any SDK work starts, with the same error code as a
        // missing one.
        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String

        // Covers a missing key, a value that is not a String and an empty string.
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val params = createBundle {
            withString(".AppodealInitializer.SELLER_ID", sellerId)
        }

        // The subscription is kept for cancellation in onInvalidate; success continues into loadAd
        // on the main thread, and every init error maps to a configuration error.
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
        // The init subscription is cancelled before the ad is destroyed, so a pending success
        // cannot start a load after invalidation.
        initDisposable.disposeSafely()
        staticAd?.destroy()
        staticAd = null
    }

    private fun loadAd(
        context: Context,
        localExtras: Map<String, Any>,
        request: RichMediaRequest
    ) {
        // Rechecked here because invalidation may happen while SDK init is still in flight.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        staticAd = AppodealRichMediaStaticNativeAd(this, context, localExtras, request)
        idsProvider = LazyAdInfo {
            staticAd?.getRichMediaView()?.let { AuctionBid.fromAuctionResult(it.auctionResult) }
        }

        staticAd!!.loadAd()
    }

    override fun aspectRatio(): Double {
        return 0.0
    }

    override val expirationTimeMs: Long
        get() {
            // Example: with the flag set and the view reporting isExpired true, the ad is treated
            // as already expired (0L); otherwise, including before the view exists, the base
            // expiration applies.
            return if (isNeedDeleteExpiredAd && staticAd?.getRichMediaView()?.isExpired == true) {
                0L
            } else super.expirationTimeMs
        }

    override var tierName: String
        get() {
            // Turns a null from the base property into an empty string, so this non-null override
            // never returns null.
            return super.tierName.orEmpty()
        }
        set(value) {
            super.tierName = value
        }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    /**
     * Owns one RichMediaView and its ImpressionTracker; destroy releases both, and
     * getRichMediaView exposes the view to the outer class for expiry and auction data.
     */
    class AppodealRichMediaStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        private val request: RichMediaRequest
    ) : StaticNativeAd(), RichMediaListener {
        private var richMediaView: RichMediaView? = RichMediaView(context)
        private val impressionTracker = ImpressionTracker(context)

        /**
         * Guards against more than one terminal notification: whichever of loaded, failed or
         * expired comes first wins, and later ones are ignored.
         */
        private var isNotified = false

        /**
         * Targeting values go to BidMachine through a static call, so they are global to the SDK,
         * not tied to this view, and each new ad overwrites them.
         */
        init {
            eventNative = customEventNative
            val params = TargetingParams()

            UserExtras.getUserSex(localExtras)?.let {
                params.setGender(BidMachineHelper.toGender(it))
            }

            // Non-positive birth years are dropped; for example 0 is skipped while 1985 is
            // applied.
            UserExtras.getBirthYear(localExtras).takeIf { it > 0 }?.let {
                params.setBirthdayYear(it)
            }

            UserExtras.getLocation(localExtras)?.let {
                params.setDeviceLocation(it)
            }

            BidMachine.setTargetingParams(params)
        }

        fun getRichMediaView(): RichMediaView? {
            return richMediaView
        }

        override fun onAdImpression(richMediaView: RichMediaView) {}

        override fun onAdShowFailed(richMediaView: RichMediaView, error: BMError) {}

        override fun onAdClicked(richMediaView: RichMediaView) {
            notifyAdClicked()
        }

        override fun onAdExpired(richMediaView: RichMediaView) {
            // Ignored after invalidation, so a torn-down ad reports nothing.
            if (isInvalidated()) return

            if (!isNotified) {
                isNotified = true
                notifyLoadFailed(AdErrorCode.NETWORK_EXPIRED)
            }

        }

        override fun onAdLoadFailed(richMediaView: RichMediaView, error: BMError) {
            if (isInvalidated()) return

            if (!isNotified) {
                isNotified = true
                // The SDK error is converted by BidMachineHelper into this library's error code
                // before being reported.
                notifyLoadFailed(BidMachineHelper.toErrorCode(error))
            }

        }

        override fun onAdLoaded(richMediaView: RichMediaView) {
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
         * The view is taken out of its parent and its listener is cleared before destroy, so no
         * callbacks arrive afterwards; nulling the field makes later reads of the view return
         * null.
         */
        override fun destroy() {
            super.destroy()
            richMediaView?.let {
                ViewUtils.removeFromParent(it)
                it.setListener(null)
                it.destroy()
            }
            richMediaView = null
            impressionTracker.destroy()
        }

        /**
         * Setting the listener first ensures that a load result delivered during load() is
         * received.
         */
        override fun loadAd() {
            super.loadAd()
            richMediaView?.setListener(this)
            richMediaView?.load(request)
        }

        override fun prepare(view: View) {
            // The tracker is given this ad along with the view; impressions are reported only when
            // recordImpression runs, since onAdImpression does nothing.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }
    }
}
