/*
 * Base class for Smaato banner adapters, where subclasses supply the revenue, the publisher id and
 * the ad space id. load() fails early with a configuration error when either id is null or empty.
 * Otherwise it ensures the Smaato SDK with the publisher id and, on the main thread, sets user
 * gender, age and location on SmaatoSdk before loading one 320x50 banner with auto reload off. The
 * listener reports only the first of loaded, failed or expired, and reports nothing once the
 * adapter is invalidated, while clicks are always forwarded.
 */
package co.`milavia`.bricks.ads.miteza

import app.assertion.SoftAssert
import android.content.Context
import app.bundle.newBundle
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk
import ad.creative.AdCreativeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import app.ads3.SmaatoHelper
import app.ads3.UserExtras
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import rx.ext.addTo
import ads.init.AdSdkManager
import app.ui.ViewUtils.removeFromParent

abstract class SmaatoBannerInHouseBase : CustomBannerAd() {

    /*
     * READONLY
     *
     */

    abstract fun getRevenue(): Double?

    abstract fun getPublisherId(localExtras: Map<String?, Any?>): String?

    abstract fun getAdSpaceId(localExtras: Map<String?, Any?>): String?

    /*
     * CUSTOM AD
     *
     */

    private var banner: BannerView? = null
    /**
     * This is set only after both ids pass their checks in load(), which is why
     * getAdCreativeIdBundle tests isInitialized.
     */
    private lateinit var mIdsProvider: LazyAdInfo<out NativeAdInfo>

    /*
     * CUSTOM BANNER
     *
     */

    override fun getAdCreativeIdBundle(): NativeAdInfo? {
        // the provider only exists once load() has passed its checks
        return if (::mIdsProvider.isInitialized) mIdsProvider.get() else null
    }

    override fun load(context: Context, adData: AdData) {

        /*
        * EXTRACTING DATA FROM AD DATA
        *
        */

        val allExtras = adData.localExtras

        val publisherId = getPublisherId(allExtras)
        // isNullOrEmpty rejects a missing id and an empty one alike, and the early return means
        // the SDK is never asked to initialize.
        if (publisherId.isNullOrEmpty()) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        val adSpaceId = getAdSpaceId(allExtras)
        if (adSpaceId.isNullOrEmpty()) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        // The lambda reads banner when it is evaluated, so it yields null until loadAd has created
        // the view, and it pairs the view with the subclass's revenue.
        mIdsProvider = LazyAdInfo { banner?.let { AdCreativeInfo.createFromBannerView(it, getRevenue()) } }

        /*
         * SDK INIT
         *
         */

        AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.SMAATO,
            newBundle {
                // Only the publisher id goes to SDK initialization, while the ad space id is used
                // per request in loadAd.
                withString("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId)
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // This runs on the main thread, and adSpaceId was already checked to be non-empty
            // above.
            loadAd(context, adSpaceId, allExtras)
        }, {
            // Every init error is collapsed into a configuration error.
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
        }).addTo(initDisposable)
    }

    /*
     * INVALIDATION
     *
     */

    override fun onInvalidate() {
        super.onInvalidate()
        // Clearing drops a pending init subscription, so its success callback cannot reach loadAd
        // later.
        initDisposable.clear()
        banner?.let {
            removeFromParent(it)
            it.setEventListener(null)
            it.destroy()
        }
        banner = null
    }

    /*
     * BANNER AD
     *
     */

    private fun loadAd(
        context: Context,
        adSpaceId: String,
        localExtras: Map<String?, Any?>
    ) {

        // This catches an init callback that arrives after invalidation, and returns before any
        // view is created.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Gender, age and location are set on SmaatoSdk itself rather than on this request, so
        // they stay for later loads until changed again.
        val gender = UserExtras.getUserSex(localExtras)
        if (gender != null) {
            SmaatoSdk.setGender(SmaatoHelper.parseGender(gender))
        }

        val age = UserExtras.getUserAge(localExtras)
        // An age of 0 or below is treated as unknown and left unsent, and the value set earlier is
        // not reset.
        if (age > 0) {
            SmaatoSdk.setAge(age)
        }

        val location = UserExtras.getLocation(localExtras)
        if (location != null) {
            SmaatoSdk.setGPSEnabled(true)
            SmaatoSdk.setLatLng(
                LatLng(
                    location.latitude,
                    location.longitude,
                    location.accuracy,
                    location.time
                )
            )
        } else {
            // The GPS flag is set on every load, so a load with no location turns it off even if
            // an earlier load turned it on.
            SmaatoSdk.setGPSEnabled(false)
        }

        val b = BannerView(context)
        b.setEventListener(BannerEventsListener())
        // With auto reload disabled, the view does not fetch further ads by itself, and each ad
        // needs a new load().
        b.autoReloadInterval = AutoReloadInterval.DISABLED
        // The banner is stored before loadAd so the creative provider and onInvalidate can reach
        // it while the request is still in flight.
        banner = b

        val adReq = SmaatoHelper.buildRequestParams(localExtras)

        b.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50, adReq)
    }

    private inner class BannerEventsListener : BannerView.EventListener {

        /**
         * A new listener comes with each view, and the first terminal event wins: if a load is
         * followed by TTL expiry, only the load is reported.
         */
        private var isNotified = false

        override fun onAdLoaded(bannerView: BannerView) {
            if (isInvalidated()) return
            if (isNotified) return
            isNotified = true
            notifyBannerLoaded(bannerView)
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            if (isInvalidated()) return
            if (isNotified) return
            isNotified = true
            notifyBannerFailed(
                SmaatoHelper.toMediationError(bannerError),
                baseAd = this@SmaatoBannerInHouseBase
            )
        }

        override fun onAdImpression(bannerView: BannerView) {
        }

        override fun onAdClicked(bannerView: BannerView) {
            // Clicks are not gated by isNotified or invalidation, so each click is forwarded.
            notifyBannerClicked(this@SmaatoBannerInHouseBase)
        }

        override fun onAdTTLExpired(bannerView: BannerView) {
            if (isInvalidated()) return
            if (isNotified) return
            isNotified = true
            // Expiry only counts as a failure when nothing was reported before it, for example a
            // TTL expiry with no load event yet.
            notifyBannerFailed(AdErrorCode.NETWORK_EXPIRED, baseAd = this@SmaatoBannerInHouseBase)
        }
    }
}
