/*
 * Runs a header-bidding auction over the inherited adapters and turns the resulting bids into
 * native ad keywords. Fresh bids are merged into bidsStorage, and the best stored bid becomes
 * winBid. When a feature flag allows, the remaining stored bids are drained into selectedBids as
 * extra keyword sets. Those two fields are shared state: pause, resume and destroy return
 * still-live bids to storage, while load discards them. WaterfallLoader wires the auction output,
 * together with the in-house waterfall, into the native waterfall listener API.
 */
package ads.brarero

import android.os.SystemClock
import ads.AdProvider
import ads.bidding2.BiddingListener
import ads.config2.AdsFeatureChecker
import ads.core2.AdRequestOptions
import com.common.interfaces.NativeAdSourceType
import androidx.collection.arrayMapOf
import app.ads.brarero.CacheBidListener
import app.assertion.Assert
import app.bidding3.PriceFormatter
import app.brarero.BrareRoAdCache
import app.keywords.NativeBrareRoKeywords
import app.keywords.NativeKeywords
import banner.bidding.AdSessionCallbacks
import banner.bidding.NativeWaterfallSession
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.waterfall.NativeWaterfallListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import executor.AdsExecutorManager
import brarero.storage.Bid
import brarero.storage.NativeBidStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Provider
import logging3.AdsLogger
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import rx.ext.disposeSafely
import waterfall2.NativeWaterfallBuilder

class NativeBiddingAuction(
    private val userDataProvider: AdRequestOptions,
    private val brareRoLogger: BiddingListener,
    private val nativeAdSourceType: NativeAdSourceType,
    private val bidsStorage: NativeBidStorage,
    private val inHouseWaterfallRepository: Provider<InHouseWaterfallRepository>,
    private val inHouseNativeWaterfallFactory: Provider<NativeWaterfallBuilder>,
    private val fcBiddingMaxCriterion: AdsFeatureChecker,
    featuresListener: NativeBiddingAdSource,
    nativeBrareRoAnalyticsListener: CacheBidListener,
) : BrareRoAdCache<Bid>(
    featuresListener = featuresListener,
    analyticsListener = nativeBrareRoAnalyticsListener,
),
    AdSessionCallbacks,
    NativeWaterfallSession {
    /**
     * Passed to every bid notification and to the auction-start event; it can only be changed from
     * inside this class.
     */
    var adUnitId: String? = null
        private set

    /**
     * Main bid taken from storage by the last auction; held until a lifecycle call caches it back
     * or discards it.
     */
    private var winBid: Bid? = null

    /**
     * Extra bids drained from storage for the secondary keyword sets; tracked so lifecycle calls
     * can return or discard each one.
     */
    private val selectedBids = arrayListOf<Bid>()

    private val outerRef by lazy { OuterRef(this) }

    /**
     * Single loader instance per auction, created on first getWaterfallLoader call.
     */
    private val waterfallLoader by lazy { WaterfallLoader() }

    // Returns still valid bids to the storage and discards expired ones
    private fun cacheBids(
        winBid: Bid?,
        otherBids: Collection<Bid>,
    ) {
        // lifeTimeMillis is compared against uptime as an absolute deadline. For example, a
        // deadline of 10_000 with uptime 9_000 keeps the bid, while uptime 10_500 discards it.
        val toCache =
            ArrayList<Bid>()
        val fromStorage = winBid?.takeIf { it.lifeTimeMillis > SystemClock.uptimeMillis() }
        if (fromStorage != null) {
            fromStorage.isNew = false
            toCache.add(fromStorage)
        } else {
            // An expired or absent winner is never re-added; an expired one is reported as
            // discarded.
            winBid?.let { bidsStorage.onBidDiscarded(it) }
        }
        val (allowed, notAllowed) =
            otherBids.partition { it.lifeTimeMillis > SystemClock.uptimeMillis() }
        allowed.forEach {
            it.isNew = false
            toCache.add(it)
        }
        notAllowed.forEach { bidsStorage.onBidDiscarded(it) }
        // Every surviving bid is marked not new and written back in one call, even when the list
        // is empty.
        bidsStorage.addBids(toCache)
    }

    /**
     * Unlike pause and resume, nothing is returned to storage here; every pending bid is reported
     * as discarded.
     */
    private fun clearPendingBids() {
        winBid?.let { bidsStorage.onBidDiscarded(it) }
        winBid = null
        selectedBids.forEach { bidsStorage.onBidDiscarded(it) }
        selectedBids.clear()
    }

    private fun buildBidResult(
        bid: Bid,
        maxLastAction: Double?,
    ): NativeBrareRoKeywords {
        // The same revenue data object is stored under both keys, carrying this bid's cost and the
        // auction's highest fresh cost.
        val extras = AdRevenueBidData(bid.cost, maxLastAction, null)
        // Copying the extras leaves the bid's own map untouched by the two added entries.
        val localExtras =
            bid
                .localExtras
                .toMutableMap()
        localExtras["AD_REVENUE_BID_DATA"] = extras
        localExtras["AD_REVENUE_BID_DATA_FUN_PUB"] = extras
        return NativeBrareRoKeywords(
            keywords = PriceFormatter.format(bid.cost),
            localExtras = localExtras,
        )
    }

    private fun buildRemainingResults(maxLastAction: Double?): List<NativeBrareRoKeywords> {
        // Secondary keyword sets are built only when at least one of the two native features is
        // enabled.
        if (!fcBiddingMaxCriterion.isVerticalNativeEnabled() &&
            !fcBiddingMaxCriterion.isCommentsNativeEnabled()
        ) {
            return emptyList()
        }

        var nextWinner = bidsStorage.takeWinBid()
        // Capacity is sized from the stored bid count at this moment, which already excludes the
        // winner taken earlier.
        val results = ArrayList<NativeBrareRoKeywords>(bidsStorage.getAllBids().size)
        // Drains storage until takeWinBid returns null, so every remaining bid ends up in
        // selectedBids and no longer sits in storage.
        while (nextWinner != null) {
            selectedBids.add(nextWinner)
            results.add(
                buildBidResult(
                    nextWinner,
                    maxLastAction,
                ),
            )
            nextWinner = bidsStorage.takeWinBid()
        }
        return results
    }

    private fun selectWinner(bids: List<Bid>): NativeKeywords {
        AdsLogger.log(
            "Native Bidding Auction Ended, Bids: " +
                bids.joinToString { "${it.adapterName}::${it.cost}" },
        )
        // Taken from this round's bids only, before merging. For example, bids of 1.2 and 0.8 give
        // 1.2, and no bids give null.
        val maxLastBid = bids.maxByOrNull { it.cost }?.cost
        bidsStorage.addBids(bids)
        // The winner comes from storage after the merge, so it can be an older cached bid rather
        // than one from this round.
        val winner = bidsStorage.takeWinBid()
        winBid = winner
        if (winner == null) {
            // With no winner, the main result has no keywords, and its revenue data has a null
            // cost but still reports the highest fresh bid.
            val extras = AdRevenueBidData(null, maxLastBid, null)
            val result =
                NativeBrareRoKeywords(
                    localExtras =
                        arrayMapOf(
                            "AD_REVENUE_BID_DATA" to
                                extras,
                            "AD_REVENUE_BID_DATA_FUN_PUB" to
                                extras,
                        ),
                )
            return NativeKeywords(mainKeywordsData = result, othersKeywordsData = emptyList())
        } else {
            val result = buildBidResult(bid = winner, maxLastAction = maxLastBid)
            val results = buildRemainingResults(maxLastAction = maxLastBid)
            return NativeKeywords(mainKeywordsData = result, othersKeywordsData = results)
        }
    }

    private fun requestBids(bidAdapters: List<AdProvider<Bid>>): List<Observable<Bid>> {
        val adSource = userDataProvider.adSource
        val refreshIntervalMs = userDataProvider.refreshIntervalMs
        AdsLogger.log(
            "Getting keywords: adapters: " +
                "${bidAdapters.joinToString { it::class.java.name }} ",
        )
        // Builds one stream per adapter, each with its own start timestamp so that the load,
        // timeout and failure notifications can measure from request start.
        return bidAdapters.map { adapter ->
            val timestamp = SystemClock.uptimeMillis()
            adapter.setLoadingPublisher(null)
            adapter
                .requestAd(adSource, refreshIntervalMs)
                .subscribeOn(AdsExecutorManager.getScheduler())
                .I1()
                .m {
                    brareRoLogger.onLoaded(adapter)
                }.G(timeout.toLong(), TimeUnit.MILLISECONDS)
                .I()
                .doOnNext {
                    // Each received bid is reported with the adapter, the start time and adUnitId
                    // before it flows on to the auction.
                    notifyBidsReceived(adapter, timestamp, adUnitId, it)
                }.flatMap {
                    Observable.y0(it)
                }.onErrorResumeNext {
                    handleAdapterError(adapter, timestamp, it)
                }
        }
    }

    private fun handleAdapterError(
        adapter: AdProvider<Bid>,
        timestamp: Long,
        error: Throwable,
    ): Observable<Bid> {
        // A timeout is reported as loaded and logged through onRequested rather than as a failure;
        // any other error is reported as failed with its message.
        if (error is TimeoutException) {
            notifyLoaded(adapter, timestamp, adUnitId)
            brareRoLogger.onRequested(adapter)
        } else {
            notifyFailed(
                adapter,
                timestamp,
                adUnitId,
                error.message,
            )
            brareRoLogger.logFailed(
                adapter,
                error.message,
            )
        }
        return Observable.g0<Bid>()
    }

    private fun removeBidById(persistentId: Long) {
        // Looks in winBid first, then selectedBids, matching the persistent id stored in the bid's
        // extras; returns without change when neither holds it.
        val bidToRemove =
            winBid?.takeIf {
                it.localExtras["miteZaBidPersistentId"] == persistentId
            } ?: selectedBids.find { it.localExtras["miteZaBidPersistentId"] == persistentId }
                ?: return
        bidsStorage.onBidDiscarded(bidToRemove)
        // The matched bid is dropped from both storage and its holder, so the following cacheBids
        // call cannot put it back.
        bidsStorage.removeBid(bidToRemove)
        if (bidToRemove == winBid) {
            winBid = null
        } else {
            selectedBids.remove(bidToRemove)
        }
    }

    fun runAuction(): Observable<NativeKeywords> {
        // State is reset before the precondition checks, so a rejected auction leaves no pending
        // bids behind.
        winBid = null
        selectedBids.clear()
        if (!isLoaded()) {
            brareRoLogger.onClosed()
            // These early errors are returned directly and are not covered by the onErrorReturn
            // below.
            return Observable.error(IllegalStateException("Header bidding is disabled"))
        }
        if (ads.isEmpty()) {
            brareRoLogger.onShown()
            return Observable.error(IllegalStateException("There are no adapters"))
        }
        AdsLogger.log("====Native Bidding Auction Started====")

        return Observable
            .H0(requestBids(ads))
            .I1()
            .x { selectWinner(it) }
            .I()
            .doOnSubscribe { bidsStorage.markBidsOld() }
            .doOnNext {
                brareRoLogger.setKeywords(it.mainKeywordsData.keywords)
                it.othersKeywordsData.forEach { others -> brareRoLogger.setKeywords(others.keywords) }
            }.onErrorReturn {
                brareRoLogger.logAuctionFailed(messageError = it.message)
                Assert.fail(it)
                NativeKeywords(mainKeywordsData = NativeBrareRoKeywords())
            }.U {
                bidsStorage.trimBids()
            }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun load() {
        // Pending bids from the previous auction are discarded after the parent load runs.
        super.load()
        clearPendingBids()
    }

    override fun resume(persistentId: Long?) {
        // The bid identified by persistentId is removed first so it is not cached back with the
        // others.
        if (persistentId != null) {
            removeBidById(persistentId)
        }
        // This has to run before winBid and selectedBids are emptied.
        cacheBids(
            winBid,
            selectedBids,
        )
        winBid = null
        selectedBids.clear()
    }

    override fun destroy() {
        // Returns the live pending bids to storage without removing any bid by id.
        cacheBids(winBid, selectedBids)
        winBid = null
        selectedBids.clear()
    }

    override fun pause(persistentId: Long?) {
        // Same sequence as resume: remove the identified bid, cache the rest, then clear the local
        // holders.
        if (persistentId != null) {
            removeBidById(persistentId)
        }
        cacheBids(
            winBid,
            selectedBids,
        )
        winBid = null
        selectedBids.clear()
    }

    override fun getWaterfallLoader(): NativeWaterfallLoader = waterfallLoader

    private class OuterRef(
        private val auction: NativeBiddingAuction,
    )

    private inner class WaterfallLoader : NativeWaterfallLoader {
        private var disposable: Disposable? = null

        private var next: NativeWaterfallLoader? = null

        /**
         * Reports the auction start on subscribe and replaces any error with empty keywords,
         * including the disabled and no-adapter errors from runAuction, so the waterfall can still
         * be built.
         */
        private fun buildAuctionObservable(): Observable<NativeKeywords> =
            runAuction()
                .doOnSubscribe { NativeAdEventsObserver.instance().onAuctionStarted(nativeAdSourceType, adUnitId) }
                .onErrorReturn { NativeKeywords(NativeBrareRoKeywords()) }

        override fun setNext(loader: NativeWaterfallLoader) {
            next = loader
        }

        /**
         * Only cancels the current subscription; a new auction starts when addListener is called.
         */
        override fun load() {
            disposeSafely(disposable)
        }

        override fun getNext(): NativeWaterfallLoader? = next

        override fun addListener(listener: NativeWaterfallListener) {
            // Any earlier subscription is cancelled first, so each listener call runs exactly one
            // auction. The auction stream and the repository's waterfall are passed along with the
            // factory's create function, and each emitted result reaches listener.onWaterfall on
            // the main thread.
            disposeSafely(disposable)
            disposable =
                Observable
                    .N1(
                        buildAuctionObservable(),
                        this@NativeBiddingAuction.inHouseWaterfallRepository.get().waterfall,
                        inHouseNativeWaterfallFactory.get()::create,
                    ).subscribeOn(AdsExecutorManager.getScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        listener.onWaterfall(it)
                    }
        }
    }
}
