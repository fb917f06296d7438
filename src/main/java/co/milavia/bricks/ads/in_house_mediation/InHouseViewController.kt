/*
 * Drives one banner view's load cycle. loadAd zips header-bid keywords, a waterfall DTO and
 * content mapping into a waterfall through the factory. performLoadAd then hands that waterfall to
 * the view and counts the try. The state setter stamps loadedAt and refreshes the optional debug
 * views. isReloadEnable checks the try count against the limit, and resetLoadTries clears it.
 * loadDisposable holds the current load subscription and is disposed before each new load, on
 * cancel and on destroy.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.BaseViewController
import co.`milavia`.bricks.ads.content.ContentMappingProvider
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.InHouseBannerWaterfallFactory
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.utils.safeDispose
import app.ads.banner.BannerAdView
import com.common.models.AdData
import ads.model.AdQueue
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class InHouseViewController(
    val miteZaView: BannerAdView,
    private val maxLoadTriesCount: Int,
    private val bannerBrareRoController: IBannerBrareRoController,
    private val bannerAdManagerBase: BannerAdManagerBase,
    private val bannerDebugViewsController: BannerDebugViewsController?,
    private val waterfallRepository: InHouseWaterfallRepository,
    private val bannerWaterfallFactory: InHouseBannerWaterfallFactory,
    private val contentMappingProvider: ContentMappingProvider
) : BaseViewController {

    private var loadDisposable: Disposable? = null
    /**
     * Counts performLoadAd calls. Only resetLoadTries sets it back to zero.
     */
    private var loadTries = 0
    override var state = "IDLE"
        set(value) {
            // performLoadAd refreshes the debug views for LOADING itself, so the setter skips that
            // state.
            if (value != "LOADING") {
                updateDebugViews(value)
            }
            // loadedAt holds elapsedRealtime only while LOADED. Any other state stores -1.
            loadedAt = if (value == "LOADED") SystemClock.elapsedRealtime() else -1
            field = value
        }

    var isShowing = false

    val loadAdData: AdData?
        get() = miteZaView.secondaryAdData

    /**
     * Stays 0 until state is first assigned.
     */
    var loadedAt: Long = 0
        private set

    private fun fetchBannerKeywords(): Observable<BannerKeywordsData> =
        bannerBrareRoController.getHeaderBid(miteZaView.id)
            .doOnSubscribe {
                bannerAdManagerBase.onBannerKeywordsRequested(
                    AdAnalyticData(
                        miteZaView
                    )
                )
            }
            .onErrorReturn { BannerKeywordsData() }
            .doOnNext { data ->
                if (data.keywords.isNotEmpty()) {
                    // Bid errors are replaced by a default BannerKeywordsData, so they do not end
                    // the zip in loadAd. Any data with empty keywords is shown as FAILED.
                    bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADED")
                } else {
                    bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
                }
            }

    private fun updateDebugViews(state: String) {
        if (bannerDebugViewsController == null) {
            return
        }
        val adViewController = miteZaView.adViewController
        // A view with no adViewController gives null adapter, tier and ad names.
        val adAdapter =
            if (adViewController == null) null
            else if (state == "SHOW" || state == "IDLE") {
                adViewController.loadedAdapter
            } else {
                adViewController.loadingAdapter
            }
        // Only IDLE passes through to the bidding status.
        if (state == "IDLE") {
            bannerDebugViewsController.onBiddingStatusChanged(this, state)
        }
        bannerDebugViewsController.onAdapterNameChanged(this, adAdapter?.getAdName())
        bannerDebugViewsController.onTierNameChanged(this, adAdapter?.getTierName())
    }

    fun performLoadAd(waterfall: AdQueue) {
        updateDebugViews("LOADING")
        // Counted before the view starts loading, so a load that never finishes still uses up a
        // try.
        loadTries++
        miteZaView.loadWaterfall(waterfall)
    }

    fun cancelLoading() {
        loadDisposable.safeDispose()
    }

    fun destroy() {
        loadDisposable.safeDispose()
        // Nulled so a later safeDispose call has nothing left to act on.
        loadDisposable = null
        miteZaView.destroy()
    }

    /**
     * Int.MAX_VALUE means no limit. For example, with a limit of 3, tries 0 to 2 return true;
     * after the third performLoadAd it returns false.
     */
    fun isReloadEnable(): Boolean = maxLoadTriesCount == Int.MAX_VALUE || loadTries < maxLoadTriesCount

    fun loadAd() {
        // Drops any earlier load so that only one zip can deliver a waterfall.
        loadDisposable.safeDispose()
        // zip emits only after all three sources have emitted. An error from the repository or the
        // mapping provider reaches the error consumer, which reports FAILED, and no waterfall is
        // loaded.
        loadDisposable = Observable.zip(
            fetchBannerKeywords(),
            waterfallRepository.getWaterfallDto(),
            contentMappingProvider.provide()
        ) { keywords, dto, contentMapping -> bannerWaterfallFactory.create(keywords, dto, contentMapping) }
            .doOnSubscribe { bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADING") }
            .subscribe(::performLoadAd) { bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED") }
    }

    fun pause() {
        miteZaView.detach()
    }

    fun resetLoadTries() {
        loadTries = 0
    }

    fun resume() {
        miteZaView.attach()
    }

    fun setVisibility(visible: Boolean) {
        bannerDebugViewsController?.onControllerVisibilityChanged(this, visible)
        // Only ever shows the view. Passing false just informs the debug views.
        if (visible) miteZaView.visibility = View.VISIBLE
    }
}
