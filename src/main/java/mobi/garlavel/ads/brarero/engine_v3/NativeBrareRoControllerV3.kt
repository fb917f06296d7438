/*
 * Runs header bidding across the inherited adapters and turns the result into price keywords for
 * the native ad request. Reading headerBid starts a round: every adapter is asked for bids within
 * the timeout, failures and timeouts become empty, and all the bids go into bidsStorage. The
 * stored best bid then becomes winBid and the keywords. bidLose and detach hand winBid back to the
 * storage or release it. The two loaders are lazily created wrappers that give outside callers
 * access to this controller.
 */
package mobi.garlavel.ads.brarero.engine_v3

import android.os.SystemClock
import androidx.collection.arrayMapOf
import brarero.storage.Bid
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController
import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.brarero.price.PriceFormatter
import co.`milavia`.bricks.ads.brarero.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.common.interfaces.KeywordsLoader
import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.ads.brarero.NativeBrareRoAnalyticsListener
import mobi.garlavel.ads.brarero.common.NativeBrareRoControllerBase

class NativeBrareRoControllerV3 @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    @Named("native_header_bidding_logger") private val brareRoLogger: IBrareRoLogger,
    private val adSourceType: NativeAdSourceType,
    private val bidsStorage: NativeBidsStorage,
    val waterfallConfigProvider: Lazy<InHouseWaterfallRepository>,
    val waterfallFactoryProvider: Lazy<InHouseNativeWaterfallFactory>,
    featuresListener: NativeBrareRoFeaturesListenerV3,
    nativeBrareRoAnalyticsListener: NativeBrareRoAnalyticsListener
) : NativeBrareRoControllerBase<Bid>(featuresListener, nativeBrareRoAnalyticsListener),
    INativeBrareRoLoaderController,
    INativeInHouseBrareRoLoaderController {

    val placement: String?
        get() = adSourceType.placement

    /**
     * Always null, so the logs and notify calls get an empty or null ad unit.
     */
    val cacheAdUnit: String? = null

    /**
     * The best bid of the last round, cleared by headerBid, bidLose and detach.
     */
    private var winBid: Bid? = null

    private val keywordsLoader by lazy { KeywordsLoaderImpl(this) }

    private val nativeWaterfallLoader by lazy { NativeWaterfallLoaderImpl(this) }

    override fun getKeywordsLoader(): KeywordsLoader = keywordsLoader

    override fun getNativeWaterfallLoader(): NativeWaterfallLoader = nativeWaterfallLoader

    val headerBid: Observable<NativeBrareRoKeywords>
        get() {
            // Cleared when the property is read, not when the chain is subscribed, and in the
            // disabled and empty cases too.
            winBid = null
            return when {
                !isEnabled -> {
                    brareRoLogger.logDisabled()
                    Observable.error(IllegalStateException("Header bidding is disabled"))
                }
                adapters.isEmpty() -> {
                    brareRoLogger.logEmpty()
                    Observable.error(IllegalStateException("There are no adapters"))
                }
                else -> {
                    val params = KeywordsRequestLogParams(
                        cacheAdUnit.orEmpty(),
                        userDataProvider.getSex(),
                        userDataProvider.getBirthdayTimestamp()
                    )
                    // Each adapter's stream ends without an error, so toList waits for every
                    // adapter up to the timeout. If A returns 0.5 and 1.2 and B times out,
                    // buildKeywords gets [0.5, 1.2].
                    Observable.merge(adapters.map { requestAdapterBids(it, params) })
                        .toList()
                        .map { bids -> buildKeywords(bids) }
                        .toObservable()
                        .doOnSubscribe { bidsStorage.markAsOld() }
                        .doOnNext { brareRoLogger.logDone(it.keywords) }
                        .onErrorReturn {
                            brareRoLogger.logFailed(errorMessage = it.message)
                            Assert.fail(it)
                            // Any error is logged, passed to Assert.fail and turned into empty
                            // keywords, so subscribers never see an error.
                            NativeBrareRoKeywords()
                        }
                        .doFinally { bidsStorage.trim() }
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }
        }

    override fun bidLose() {
        // lifeTimeMillis is compared with uptime as an expiry time. With 50000 and an uptime of
        // 42000, the bid goes back to the storage marked not new; an expired bid goes to
        // preRemoveAction.
        val oldBid: Bid? = winBid?.takeIf { it.lifeTimeMillis > SystemClock.uptimeMillis() }

        if (oldBid != null) {
            oldBid.isNew = false
            bidsStorage.addAll(listOf(oldBid))
        } else {
            winBid?.run { bidsStorage.preRemoveAction(this) }
        }
        winBid = null
    }

    override fun detach() {
        super.detach()
        // Unlike bidLose, this releases winBid whether or not it has expired.
        winBid?.run { bidsStorage.preRemoveAction(this) }
        winBid = null
    }

    private fun buildKeywords(bids: List<Bid>): NativeBrareRoKeywords {
        // The highest cost of this round only, or null when no bids came back.
        val higherCpm = bids.maxByOrNull { it.cost }?.cost

        bidsStorage.addAll(bids)
        // Taken from the storage, which can still hold bids from earlier rounds, so it need not be
        // the bid that gave higherCpm.
        val bestBid = bidsStorage.get()
        winBid = bestBid
        val revenueBidData = AdRevenueBidData(bestBid?.cost, higherCpm, null)
        // The same data object goes under both keys.
        val revenueExtras = arrayMapOf<String, Any>(
            "AD_REVENUE_BID_DATA" to revenueBidData,
            "AD_REVENUE_BID_DATA_FUN_PUB" to revenueBidData
        )
        // With no bid there are only the revenue extras; otherwise the cost's price keywords and
        // the bid's extras are used, and the revenue extras win on a shared key.
        return if (bestBid == null) {
            NativeBrareRoKeywords(localExtras = revenueExtras)
        } else {
            NativeBrareRoKeywords(PriceFormatter.toKeywords(bestBid.cost), bestBid.localExtras.plus(revenueExtras))
        }
    }

    private fun requestAdapterBids(
        adapter: NativeBrareRoAdapter<Bid>,
        params: KeywordsRequestLogParams
    ): Observable<Bid> {
        // The start of the adapter's request, which the notify calls use to measure its duration.
        val startTimeMillis = SystemClock.uptimeMillis()
        // The parts come out in the order the params were built in: ad unit, sex, birthday.
        val (adUnitId, userSex, userBirthdayTimestamp) = params

        // The adapter's bids are collected into one list before the timeout, so the limit covers
        // the whole response. Bids from an adapter that does not finish in time are lost.
        return adapter.getKeywords(adUnitId, userSex, userBirthdayTimestamp)
            .subscribeOn(AdsSchedulers.io)
            .toList()
            .doOnSubscribe { brareRoLogger.logKeywordsRequested(adapter, params) }
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .toObservable()
            .doOnNext { bids ->
                notifyLoaded(adapter, startTimeMillis, cacheAdUnit, bids)
                // Logs the prices of this adapter's bids, joined with commas.
                brareRoLogger.logKeywordsReceived(adapter, bids.joinToString(",") { PriceFormatter.toKeywords(it.cost) })
            }
            .flatMap { bids -> Observable.fromIterable(bids) }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is TimeoutException) {
                    // A timeout is reported separately from other failures.
                    notifyTimedOut(adapter, startTimeMillis, cacheAdUnit)
                    brareRoLogger.logTimeout(adapter)
                } else {
                    notifyFailed(adapter, startTimeMillis, cacheAdUnit, throwable.message)
                    brareRoLogger.logFailed(adapter, throwable.message)
                }
                // Ending empty keeps one failing adapter from failing the whole round.
                Observable.empty()
            }
    }
}
