/*
 * Runs a header-bidding auction for a banner: all adapters are asked for bids in parallel, each
 * request bounded by timeoutMillis, and the merged bids are added to the BidStorage, whose winning
 * bid becomes keyword data carrying its cost and the round's highest cost. The winner is held in
 * currentBid and, when isFCBiddingBannerMaxEnabled is set, the further winners taken from storage
 * are held in pendingBids. pause, resume and destroy return held bids that are still alive to
 * storage as old ones, discard expired ones, and then forget all of them; refresh discards them
 * and clears the storage.
 */
package app.bidding2

import ads.TargetedAdProvider
import ads.bidding2.BiddingListener
import ads.core2.AdRequestOptions
import android.os.SystemClock
import androidx.collection.ArrayMap
import app.assertion.Assert
import app.bidding3.PriceFormatter
import app.keywords.BannerKeywords
import app.keywords.KeywordsData
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import banner.bidding.AbstractBannerBidder
import com.miteza.impression.MiteZaRevenueData
import com.miteza.native_ad.AdRevenueBidData
import executor.AdsExecutorManager
import brarero.storage.Bid
import brarero.storage.BidStorage
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import logging3.AdsLogger

class BannerBiddingAuction(
        private val userDataProvider: AdRequestOptions,
        private val logger: BiddingListener,
        private val bidsStorage: BidStorage,
        private val isFCBiddingBannerMaxEnabled: Boolean
    ) :
        AbstractBannerBidder<Bid>() {

    /**
     * Winning bid of the last auction, taken out of storage; null before an auction ends, after an
     * auction with no winner, and after pause, resume, destroy or refresh.
     */
    private var currentBid: Bid? = null
    /**
     * Bids taken out of storage after the winner by buildRemainingResults; they stay outside
     * storage until commitBidResults or clearBids handles them.
     */
    private val pendingBids = ArrayList<Bid>()

    /**
     * A bid counts as alive only while lifeTimeMillis is greater than the current uptime, so
     * lifeTimeMillis is compared as an uptime deadline; for example, at uptime 5000 a bid with
     * 6000 is kept and a bid with 5000 is discarded.
     */
    private fun commitBidResults(winBid: Bid?, otherBids: List<Bid>) {
        // Bids that are still alive go back to the storage as old ones, expired bids are discarded
        val bids = ArrayList<Bid>()
        if (winBid == null || winBid.lifeTimeMillis <= SystemClock.uptimeMillis()) {
            if (winBid != null) {
                bidsStorage.onBidDiscarded(winBid)
            }
        } else {
            winBid.isNew = false
            bids.add(winBid)
        }
        // first holds the bids still alive and second holds the expired ones; uptime is read again
        // for each bid.
        val (first, second) = otherBids.partition { it.lifeTimeMillis > SystemClock.uptimeMillis() }
        for (longEnoughBid in first) {
            longEnoughBid.isNew = false
            bids.add(longEnoughBid)
        }

        for (discardBid in second) {
            bidsStorage.onBidDiscarded(discardBid)
        }
        // All surviving bids are added in one call, which may be an empty list.
        bidsStorage.addBids(bids)
    }

    /**
     * Unlike commitBidResults, this discards every held bid whether or not it is still alive, and
     * both holders end up empty.
     */
    private fun clearBids() {
        if (currentBid != null) {
            bidsStorage.onBidDiscarded(currentBid!!)
            currentBid = null
        }

        for (pendingBid in pendingBids) {
            bidsStorage.onBidDiscarded(pendingBid)
        }
        pendingBids.clear()
    }

    /**
     * toMutableMap gives a new map, so adding the two revenue entries leaves the bid's own
     * localExtras unchanged; the keywords string is the cost formatted by PriceFormatter.format3.
     */
    private fun buildBidResult(bid: Bid, maxLastAction: Double?): KeywordsData {
        val adRevenueBidData = AdRevenueBidData(bid.cost, maxLastAction, null)
        val localExtras = bid.localExtras.toMutableMap()
        localExtras["AD_REVENUE_BID_DATA"] = adRevenueBidData
        val revenueData = MiteZaRevenueData(bid.cost, maxLastAction)
        localExtras["FUN_PUB_REVENUE_DATA"] = revenueData
        return KeywordsData(PriceFormatter.format3(bid.cost), localExtras)
    }

    /**
     * With the flag on, takeWinBid is called until it returns null, so every bid the storage still
     * yields moves into pendingBids and gets its own keyword data in that order; with the flag
     * off, those bids stay in storage.
     */
    private fun buildRemainingResults(maxLastAction: Double?): List<KeywordsData> {
        if (!isFCBiddingBannerMaxEnabled) {
            return emptyList()
        } else {
            var winBid = bidsStorage.takeWinBid()
            // The capacity is only a size hint, read from getAllBids before the loop.
            val result = ArrayList<KeywordsData>(bidsStorage.getAllBids().size)
            while (winBid != null) {
                pendingBids.add(winBid)
                result.add(buildBidResult(winBid, maxLastAction))
                winBid = bidsStorage.takeWinBid()
            }
            return result
        }
    }

    /**
     * Runs through doFinally when the auction stream ends, whether by success, error or disposal.
     */
    private fun resetStorage() {
        bidsStorage.trimBids()
    }

    /**
     * Receives all bids that every adapter returned in one round, adds them to storage, and uses
     * whatever takeWinBid then returns as the winner.
     */
    private fun onAuctionEnded(bids: List<Bid>): BannerKeywords {
        AdsLogger.logBannerAuction(
                "Banner Bidding Auction Ended, Bids: ${bids.joinToString { describeBid(it) }}", false
        )
        // Bids costing 0.4 and 1.2 give a maxLastAction of 1.2; an empty round gives null.
        val max: Bid? = bids.maxByOrNull(Bid::cost)
        val maxBidCost: Double? = max?.cost
        val maxLastAction = maxBidCost

        bidsStorage.addBids(bids)
        currentBid = bidsStorage.takeWinBid()
        // Even with no winner, the result carries both revenue entries: the ad revenue data has no
        // cost but does have the round's highest cost, and the MiteZa data is built with no
        // arguments.
        if (currentBid == null) {
            val adRevenueBidData = AdRevenueBidData(null, maxLastAction, null)
            val revenueData = MiteZaRevenueData()
            val extras = ArrayMap<String, Any>(2)
            extras.putAll(arrayOf(
                    "AD_REVENUE_BID_DATA" to adRevenueBidData,
                    "FUN_PUB_REVENUE_DATA" to revenueData
            ))
            val keywordsData = KeywordsData(localExtras = extras)
            return BannerKeywords(keywordsData)
        } else {
            val keywordsData = buildBidResult(currentBid!!, maxLastAction)
            val othersKeywordsData = buildRemainingResults(maxLastAction)
            return BannerKeywords(keywordsData, othersKeywordsData)
        }
    }

    private fun describeBid(it: Bid): CharSequence {
        return "${it.adapterName}::${it.cost}"
    }

    /**
     * The winner's keywords are reported first, then each other result's keywords in list order.
     */
    private fun logAuctionResult(bannerKeywords: BannerKeywords) {
        logger.setKeywords(bannerKeywords.winnerKeywordsData.keywords)
        for (keywordData in bannerKeywords.othersKeywordsData) {
            logger.setKeywords(keywordData.keywords)
        }
    }

    /**
     * Errors reaching this point become an empty BannerKeywords, after they are reported through
     * logFailed and Assert.fail.
     */
    private fun onAuctionError(throwable: Throwable): BannerKeywords {
        logger.logFailed(errorMessage = throwable.message)
        Assert.fail(throwable)
        return BannerKeywords(KeywordsData())
    }

    /**
     * start is read while the streams are being built, so reported elapsed times also include any
     * delay before the merged stream is subscribed.
     */
    private fun requestKeywords(bidAdapters: List<TargetedAdProvider<Bid>>): List<Observable<Bid>> {
        AdsLogger.logBannerAuction(
                "Getting keywords: adapters: ${bidAdapters.joinToString(", ") { describeAdapter(it) }} ",
                false
        )
        // Both values are read once per auction and shared by all adapter requests.
        val adSource = userDataProvider.getAdSource()
        val refreshDelayMs = userDataProvider.refreshIntervalMs

        return bidAdapters.map { bidAdapter ->
            val start = SystemClock.uptimeMillis()
            bidAdapter.setPrice(null)
            // Each adapter's bids are collected into one list, so the timeout covers the whole
            // request; the list is reported and then flattened back into single bids.
            // onErrorResumeNext turns any error, including the timeout, into an empty stream, so
            // one adapter's failure still leaves the other adapters' bids in the merge.
            bidAdapter.requestAd(adSource, refreshDelayMs)
                    .subscribeOn(AdsExecutorManager.getScheduler())
                    .toList()
                    .doOnSubscribe { onAdapterStarted(bidAdapter, it) }
                    .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .toObservable()
                    .doOnNext { onAdapterBids(bidAdapter, start, it) }
                    .flatMap { list -> toBidStream(list) }
                    .onErrorResumeNext { error: Throwable -> onAdapterError(bidAdapter, start, error) }
        }
    }

    private fun describeAdapter(adapter: TargetedAdProvider<Bid>): String {
        return adapter.javaClass.name
    }

    private fun onAdapterStarted(adapter: TargetedAdProvider<Bid>, disposable: Disposable) {
        logger.onLoaded(adapter)
    }

    private fun onAdapterBids(adapter: TargetedAdProvider<Bid>, start: Long, it: List<Bid>) {
        notifyBidsReceived(adapter, start, it)
    }

    private fun toBidStream(list: List<Bid>): Observable<Bid> {
        return Observable.fromIterable(list)
    }

    /**
     * A timeout is reported through notifyLoaded and logger.onRequested with no message, and other
     * errors through notifyFailure and logger.logFailed with the error's message; in both cases
     * the adapter adds no bids.
     */
    private fun onAdapterError(
        adapter: TargetedAdProvider<Bid>, start: Long,
        throwable: Throwable
    ): Observable<Bid> {
        if (throwable is TimeoutException) {
            notifyLoaded(adapter, start)
            logger.onRequested(adapter)
        } else {
            notifyFailure(adapter, start, throwable.message)
            logger.logFailed(adapter, throwable.message)
        }
        return Observable.empty()
    }

    /**
     * The id is compared with the miteZaBidPersistentId entry of a bid's localExtras, and nothing
     * changes if no held bid matches. A matching bid is both discarded and removed from storage,
     * then dropped from its holder, so a later commitBidResults will not return it.
     */
    private fun removeBidByPersistentId(persistentId: Long) {
        // The current bid is checked first, then the pending ones
        val bidToRemove: Bid = currentBid?.takeIf { it.localExtras["miteZaBidPersistentId"] == persistentId }
                ?: pendingBids.firstOrNull { it.localExtras["miteZaBidPersistentId"] == persistentId }
                ?: return
        bidsStorage.onBidDiscarded(bidToRemove)
        bidsStorage.removeBid(bidToRemove)
        if (bidToRemove == currentBid) {
            currentBid = null
        } else {
            pendingBids.remove(bidToRemove)
        }
    }

    /**
     * With a persistent id, the matching held bid is removed for good before the remaining held
     * bids are committed back to storage.
     */
    override fun resume(persistentId: Long?) {
        if (persistentId != null) {
            removeBidByPersistentId(persistentId)
        }
        commitBidResults(currentBid, pendingBids)
        currentBid = null
        pendingBids.clear()
    }

    /**
     * Commits held bids without removing any bid by id.
     */
    override fun destroy() {
        commitBidResults(currentBid, pendingBids)
        currentBid = null
        pendingBids.clear()
    }

    /**
     * Same steps as resume.
     */
    override fun pause(persistentId: Long?) {
        if (persistentId != null) {
            removeBidByPersistentId(persistentId)
        }
        commitBidResults(currentBid, pendingBids)
        currentBid = null
        pendingBids.clear()
    }

    /**
     * Bids held from an earlier round are forgotten here without being committed or discarded.
     */
    override fun getBidResults(): Observable<BannerKeywords> {
        currentBid = null
        pendingBids.clear()

        return when {
            !enabled -> {
                logger.onClosed()
                Observable.error(IllegalStateException("Header bidding is disabled"))
            }
            adapters.isEmpty() -> {
                logger.onShown()
                Observable.error(IllegalStateException("There are no adapters"))
            }
            else -> {
                AdsLogger.logBannerAuction("====Banner Bidding Auction Started====", false)
                // doOnSubscribe runs when the chain is subscribed, so bids left from earlier
                // rounds are marked old before onAuctionEnded adds this round's bids.
                // onErrorReturn sits after logAuctionResult, so an error result is not passed to
                // logAuctionResult, and the result is delivered on the main thread.
                val merge = Observable.merge(requestKeywords(adapters))
                merge.toList()
                        .map(::onAuctionEnded).toObservable()
                        .doOnSubscribe { bidsStorage.markBidsOld() }
                        .doOnNext(::logAuctionResult)
                        .onErrorReturn(::onAuctionError)
                        .doFinally(::resetStorage)
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * Each held bid is discarded on its own first, then the storage itself is cleared.
     */
    override fun refresh() {
        clearBids()
        bidsStorage.clearBids()
    }
}
