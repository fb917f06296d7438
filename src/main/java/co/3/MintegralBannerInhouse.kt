/*
 * Loads a Mintegral bidding banner from values in the ad data's local extras. load checks every
 * extra, sends the bid's win notice and binds the view to the placement and unit, then waits for
 * SDK initialization on the main thread before loadAd requests the banner with the bidding token.
 * The inner listener handles results: on success it publishes a lazily built creative-id info, and
 * it reports failures and clicks. onInvalidate cancels a pending init, detaches the listener and
 * releases the view. loadAd and the success callback check isInvalidated, so callbacks that arrive
 * late are dropped.
 */
package co.`3`

import ads.init.AdSdkManager
import android.content.Context
import app.assertion.Assert
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import rx.ext.addTo
import app.ui.ViewUtils

internal class MintegralBannerInhouse : CustomBannerAd() {

    private var bannerView: MBBannerView? = null

    /**
     * Set only after a successful load; until then getAdCreativeIdBundle returns null.
     */
    private var idsProvider: LazyAdInfo<MintegralAdCreativeId>? = null
    /**
     * Read in load; the success callback's revenue!! relies on load having rejected a null value.
     */
    private var revenue: Double? = null

    override fun getAdCreativeIdBundle(): NativeAdInfo? = idsProvider?.get()

    /**
     * Requires load to have set adData first, otherwise the !! throws.
     */
    override fun getTierName(): String = adData!!.tierName ?: ""

    override fun load(context: Context, adData: AdData) {
        val localExtras: Map<String?, Any?> = adData.localExtras
        this.adData = adData

        // The view is created before validation, so after a failed check it stays assigned until
        // invalidation releases it.
        bannerView = MBBannerView(context)

        val placementId = localExtras["MINTEGRAL_PLACEMENT_ID"] as? String
        val unitId = localExtras["MINTEGRAL_UNIT_ID"] as? String
        val token = localExtras["MINTEGRAL_BIDDING_TOKEN"] as? String
        val appId = localExtras["MINTEGRAL_APP_ID"] as? String
        val appKey = localExtras["MINTEGRAL_APP_KEY"] as? String
        val bidResponsed = localExtras["MINTEGRAL_BID_RESPONSE"] as? BidResponsed
        revenue = localExtras["MINTEGRAL_REVENUE"] as? Double

        // Any missing or empty value fails with ADAPTER_CONFIGURATION_ERROR before the win notice
        // or any SDK call.
        if (placementId.isNullOrEmpty() || unitId.isNullOrEmpty() || token.isNullOrEmpty() ||
            appId.isNullOrEmpty() || appKey.isNullOrEmpty() || bidResponsed == null || revenue == null
        ) {
            Assert.fail("Mintegral banner inhouse bidding load error")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }
        // The win notice goes out before SDK init and before the banner loads, so it is sent even
        // when the later load fails.
        bidResponsed.sendWinNotice(context)


        bannerView?.init(
            BannerSize(5, 320, 50),
            placementId,
            unitId
        )

        // Passes the credentials under MintegralInitializer's keys, which that initializer reads.
        // Any init error becomes ADAPTER_CONFIGURATION_ERROR. Adding the subscription to
        // initDisposable lets onInvalidate cancel it.
        AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.MINTEGRAL,
            createBundle {
                withString(MintegralInitializer.APP_ID, appId)
                withString(MintegralInitializer.APP_KEY, appKey)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadAd(token) },
                { notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this) }
            )
            .addTo(initDisposable)
    }

    private fun loadAd(token: String) {
        // Init can finish after the ad was invalidated, when the view has already been released.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }
        bannerView?.setAllowShowCloseBtn(false)
        bannerView?.setBannerAdListener(BidMachineAdListener())
        bannerView?.loadFromBid(token)
    }


    /**
     * Runs the base invalidation first, then the local cleanup.
     */
    override fun onInvalidate() = super.onInvalidate().also {
        initDisposable.clear()
        bannerView?.apply {
            // The listener is detached before release, so the released view sends no callbacks to
            // this ad.
            setBannerAdListener(null)
            ViewUtils.removeFromParent(this)
            release()
        }
        bannerView = null
    }

    private inner class BidMachineAdListener : BannerAdListener {

        override fun onLoadSuccessed(ids: MBridgeIds) {

            if (isInvalidated) {
                return
            }
            // The info is built on first get, not here. If invalidation has since nulled
            // bannerView, the provider yields null. It reads requestId from the view, not the bid
            // id from the extras.
            idsProvider = LazyAdInfo {
                bannerView?.let {
                    MintegralAdCreativeId(revenue!!, bannerView?.requestId)
                }
            }
            notifyBannerLoaded(bannerView)
        }

        override fun onLoadFailed(ids: MBridgeIds, error: String) {
            // Every load failure is reported as NETWORK_NO_FILL with the SDK's message. Unlike
            // success, this callback does not check isInvalidated.
            notifyBannerFailed(AdErrorCode.NETWORK_NO_FILL, error, this@MintegralBannerInhouse)
        }

        override fun onClick(ids: MBridgeIds) {
            notifyBannerClicked(this@MintegralBannerInhouse)
        }

        /**
         * Impression, full-screen, close and leave-app events are ignored.
         */
        override fun onLogImpression(ids: MBridgeIds) {
        }

        override fun showFullScreen(ids: MBridgeIds?) {
        }

        override fun closeFullScreen(ids: MBridgeIds?) {
        }

        override fun onCloseBanner(ids: MBridgeIds?) {
        }

        override fun onLeaveApp(ids: MBridgeIds) {
        }
    }
}
