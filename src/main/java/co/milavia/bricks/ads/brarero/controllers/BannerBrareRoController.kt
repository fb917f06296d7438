/*
 * Asks every registered adapter for banner keywords in parallel and joins the answers into one
 * BannerKeywordsData. Each adapter's stream runs on the io scheduler. Its errors and timeouts
 * become an empty string after stats are recorded and logged, so one failing adapter cannot fail
 * the merge. Non-empty results are comma-joined and delivered on the main thread.
 */
package co.`milavia`.bricks.ads.brarero.controllers

import android.os.SystemClock
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.logs.KeywordsRequestLogParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BannerBrareRoController(
    private val userDataProvider: IUserDataProvider,
    private val logger: IBrareRoLogger
) : BannerBrareRoControllerBase<String>() {

    companion object {}

    override fun getHeaderBid(
        mopubViewId: Int
    ): Observable<BannerKeywordsData> {

        // If bidding is disabled or there are no adapters, the caller gets an error Observable and
        // no adapter is asked.
        if (!isEnabled) {
            logger.logDisabled()
            return Observable.error(IllegalStateException("Header bidding is disabled"))
        }

        if (adapters.isEmpty()) {
            logger.logEmpty()
            return Observable.error(IllegalStateException("There are no adapters"))
        }

        val userSex = userDataProvider.getSex()
        val birthday = userDataProvider.getBirthdayTimestamp()

        val logParams = KeywordsRequestLogParams(
            mopubViewId.toString(), userSex, birthday
        )

        // start is taken when the sources are built, not at subscription, so recorded times count
        // from here.
        val sources = adapters.map { adapter ->
            val start = SystemClock.uptimeMillis()
            adapter.getKeywords(userSex, birthday)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { logger.logKeywordsRequested(adapter, logParams) }
                .doOnNext {
                    notifyLoaded(adapter, start, emptyList())
                    logger.logKeywordsReceived(adapter, it)
                }
                .onErrorReturn {
                    notifyFailed(adapter, start, it.message)
                    logger.logFailed(adapter, it.message); ""
                }
                .timeout(
                    timeoutMillis, TimeUnit.MILLISECONDS,
                    Observable.fromCallable {
                        // If an adapter emits nothing within timeoutMillis, this fallback records
                        // the timeout and emits "" in its place.
                        notifyTimedOut(adapter, start)
                        logger.logTimeout(adapter); ""
                    }
                )
        }

        // Surrounding commas are trimmed before joining. For example, "a," and ",b" become "a" and
        // "b" and join as "a,b", while "" results vanish.
        return Observable.merge(sources)
            .map { it.trim(',') }
            .filter { it.isNotEmpty() }
            .toList()
            .map { BannerKeywordsData(it.joinToString(",")) }
            .toObservable()
            .doOnNext { logger.logDone(it.keywords) }
            .onErrorReturn {
                // Any error left in the merged chain is logged with no adapter, reported through
                // Assert.fail, and replaced by an empty BannerKeywordsData.
                logger.logFailed(null, it.message)
                Assert.fail(it)
                BannerKeywordsData()
            }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Clearing and losing bids do nothing for this controller.
     */
    override fun clearBids() {}

    override fun bidLose() {}
}
