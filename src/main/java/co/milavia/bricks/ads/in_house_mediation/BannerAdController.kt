/*
 * Drives the load cycle of one banner view. loadAd zips the bid keywords, the waterfall data and a
 * string list into an AdQueue off the main thread, then hands that queue to the view on the main
 * thread. Each hand-off counts against maxLoadTriesCount. The state setter and notifyStateChanged
 * report the status, adapter name and tier to the optional debug manager. A new loadAd disposes
 * the previous subscription, and destroy releases both the subscription and the view.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.os.SystemClock
import android.view.View
import app.ads.banner.BannerAdView
import banner.bidding.BannerBidding
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.common.models.AdData
import ads.core2.AdAnalyticData
import co.`milavia`.bricks.ads.BaseViewController
import ads.core2.StatefulViewComponent
import ads.ui.AdViewManager
import executor.AdsExecutorManager
import app.keywords.BannerKeywords
import app.keywords.KeywordsData
import alvero.BannerWaterfallProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import string.sources.StringListSource
import ads.model.AdQueue

internal class BannerAdController(
    val miteZaView: BannerAdView,
    private val maxLoadTriesCount: Int,
    private val bannerBrareRoController: BannerBidding,
    private val bannerAdManagerBase: StatefulViewComponent,
    private val bannerDebugViewsController: AdViewManager?,
    private val waterfallRepository: InHouseWaterfallRepository,
    private val bannerWaterfallFactory: BannerWaterfallProvider,
    private val contentMappingProvider: StringListSource,
) : BaseViewController {

    private var loadCount = 0

    /**
     * Every value except "LOADING" is reported to the debug manager here; "LOADING" is reported by
     * performLoadAd when the waterfall reaches the view.
     */
    override var state: String = "IDLE"
        set(value) {
            if (value != "LOADING") {
                notifyStateChanged(value)
            }

            // Only "LOADED" records a timestamp; any other state sets lastLoadedAt to -1.
            lastLoadedAt = if (value == "LOADED") SystemClock.elapsedRealtime() else -1

            field = value
        }

    var isActive = false
    private var lastLoadedAt: Long = 0L
    private var loadDisposable: Disposable? = null

    val secondaryAdData: AdData?
        get() = miteZaView.secondaryAdData

    /**
     * Lets hasLoadTriesLeft return true again once the limit is reached, for example with a
     * maximum of 3 and loadCount at 3.
     */
    fun resetLoadCount() {
        loadCount = 0
    }

    fun resumeView() {
        miteZaView.attach()
    }

    fun setViewVisible(visible: Boolean) {
        bannerDebugViewsController?.setPrimaryStyle(this, visible)

        if (visible) {
            miteZaView.visibility = View.VISIBLE
        }
    }

    fun cancelLoad() {
        loadDisposable.disposeSafely()
    }

    fun destroy() {
        loadDisposable.disposeSafely()
        loadDisposable = null
        miteZaView.destroy()
    }

    // Int.MAX_VALUE stands for an unlimited number of load tries
    fun hasLoadTriesLeft(): Boolean {
        // Example: with maxLoadTriesCount 2, loadCount values 0 and 1 return true and 2 returns
        // false.
        return maxLoadTriesCount == Int.MAX_VALUE || loadCount < maxLoadTriesCount
    }

    fun loadAd() {
        // Drops any load still in flight, so an earlier waterfall cannot reach the view after a
        // newer request.
        loadDisposable.disposeSafely()
        loadDisposable = Observable
            .zip(
                buildBrareRoStream(),
                waterfallRepository.getWaterfallDto(),
                contentMappingProvider.observeStrings(),
                { keywords: BannerKeywords,
                  waterFallDto: WaterfallDto,
                  unsafeStrings: List<String> ->

                    bannerWaterfallFactory.createWaterfall(
                        keywords,
                        waterFallDto,
                        unsafeStrings
                    )
                },
            )
            .subscribeOn(AdsExecutorManager.getScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { bannerDebugViewsController?.setBiddingStatus(this, "LOADING") }
            .subscribe() { performLoadAd(it) }
    }

    fun hideView() {
        miteZaView.detach()
    }

    private fun performLoadAd(waterfall: AdQueue) {
        notifyStateChanged("LOADING")
        // The try is counted when the waterfall is handed over, not when loadAd is called, so a
        // load disposed before zip emits costs no try.
        loadCount++
        miteZaView.loadWaterfall(waterfall)
    }

    private fun buildBrareRoStream(): Observable<BannerKeywords> {
        return bannerBrareRoController.getBidResults()
            .doOnSubscribe {
                bannerAdManagerBase.dispatchOnRestore(AdAnalyticData(view = miteZaView))
            }
            .onErrorReturn { BannerKeywords(KeywordsData(), emptyList()) }
            .doOnNext { keywords ->
                if (keywords.winnerKeywordsData.keywords.isNotEmpty()) {
                    bannerDebugViewsController?.setBiddingStatus(this, "LOADED")
                } else {
                    bannerDebugViewsController?.setBiddingStatus(this, "FAILED")
                }
            }
    }

    private fun notifyStateChanged(newState: String) {
        // There is nothing to report when no debug manager was supplied.
        val controller = bannerDebugViewsController ?: return
        val viewController = miteZaView.adViewController
        // "SHOW" and "IDLE" describe the adapter already loaded, and every other state describes
        // the adapter currently loading.
        val adapter = when (newState) {
            "SHOW", "IDLE" ->
                viewController?.loadedAdapter

            else ->
                viewController?.loadingAdapter
        }

        if (newState == "IDLE") {
            controller.setBiddingStatus(this, "IDLE")
        }

        controller.setAdapterName(this, adapter?.getAdName())
        controller.setTier(this, adapter?.getTierName())
    }
}
