/*
 * Loads a Prebid banner from a bid response that already arrives inside the ad data's local
 * extras. load() reads the keywords, the raw response JSON and a store id, asks AdSdkManager to
 * make sure Prebid is ready, and then renders the stored response into a BannerViewPrefetched on
 * the main thread. The inner listener forwards load, failure and click events to the base class's
 * notify methods and ignores display and close. Creative info comes from a LazyAdInfo built from
 * the keywords. onInvalidate cancels a pending SDK init and tears the banner down.
 */
package co.`milavia`.bricks.ads.miteza

import android.content.Context
import app.bundle.newBundle
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import app.ads3.PrebidKeywords
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.BannerView
import org.prebid.mobile.api.rendering.BannerViewPrefetched
import org.prebid.mobile.api.rendering.listeners.BannerViewListener
import org.prebid.mobile.configuration.AdUnitConfiguration
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import prebid.bid.PrebidBidInfo
import rx.ext.addTo
import rx.ext.disposeSafely
import ads.init.AdSdkManager
import app.ui.ViewUtils.removeFromParent

internal class PrebidBannerInHouseSdkBidding : CustomBannerAd() {

    private lateinit var idsProvider: LazyAdInfo<out NativeAdInfo>
    private var banner: BannerViewPrefetched? = null

    /*
     * CUSTOM BANNER IMPL
     *
     */

    // the provider only exists once load() has run
    override fun getAdCreativeIdBundle() = if (::idsProvider.isInitialized) idsProvider.get() else null

    override fun load(context: Context, adData: AdData) {

        /*
         * EXTRACTING DATA FROM AD DATA
         *
         */

        val allExtras = adData.localExtras

        // Map.getValue throws when a key is absent and the cast throws when the value is not a
        // String, so missing extras end load() with an exception instead of a notifyBannerFailed
        // call.
        val keywords = allExtras.getValue("PREBID_FULL_KEYWORDS") as String
        val gson = allExtras.getValue("PREBID_ORIGINAL_GSON") as String

        // The response is parsed from the stored JSON with a new default AdUnitConfiguration
        // before the SDK is ensured, and the success callback below captures it.
        val response = BidResponse(gson, AdUnitConfiguration())

        // This key string is the same one written into the bundle for ensureSdk, so the store id
        // reaches the Prebid initializer unchanged.
        val prebidStoreId = allExtras.getValue("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID") as String

        idsProvider = LazyAdInfo { PrebidBidInfo.fromKeywords(keywords) }

        /*
         * INITIALIZATION
         * in case prebid adapter is disabled by app
         * or not properly initialized for any reason
         * it will notify failure
         *
         */

        AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.PREBID,
            newBundle {
                withString("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID", prebidStoreId)
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Because of observeOn, this runs on the Android main thread, so the banner view is
            // created and loaded there.
            loadBannerAd(context, response)
        }, {
            // Every init error is reported as a configuration error and the throwable itself is
            // dropped.
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
        }).addTo(initDisposable)
    }

    /*
     * INVALIDATION
     *
     */

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing the init subscription keeps a late SDK-ready signal from calling loadBannerAd
        // after invalidation.
        initDisposable.disposeSafely()
        banner?.let {
            removeFromParent(it)
            // The listener is detached before destroy so the torn-down view can no longer call
            // back into this adapter.
            it.setBannerListener(null)
            it.destroy()
        }
        banner = null
    }

    /*
     * BANNER AD
     *
     */

    private fun loadBannerAd(context: Context, response: BidResponse) {
        // The view is built in code, so no AttributeSet is passed.
        val pb = BannerViewPrefetched(context, null)
        pb.setBannerListener(BannerListener())
        pb.loadAd(response)
        // Keeping the view here is what lets onInvalidate remove, detach and destroy it.
        banner = pb
    }

    private inner class BannerListener : BannerViewListener {

        override fun onAdLoaded(bannerView: BannerView?) {
            // The view handed over by Prebid is forwarded as is, and the signature allows it to be
            // null.
            notifyBannerLoaded(bannerView)
        }

        override fun onAdDisplayed(banner: BannerView?) {
        }

        override fun onAdFailed(banner: BannerView?, adException: AdException) {
            // The exception is mapped through the PrebidKeywords extension, and a null message is
            // sent as an empty string.
            notifyBannerFailed(
                with(PrebidKeywords) { adException.toMediationError() },
                adException.message ?: "", this@PrebidBannerInHouseSdkBidding
            )
        }

        override fun onAdClicked(banner: BannerView?) {
            notifyBannerClicked(this@PrebidBannerInHouseSdkBidding)
        }

        override fun onAdClosed(banner: BannerView?) {
        }
    }
}
