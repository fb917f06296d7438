/*
 * Runs one header-bidding round for an interstitial. Every adapter is asked for bids at once on
 * the io scheduler, each request is cut off after timeoutMillis, and failures or timeouts are
 * reported and turn into no bids. The collected bids go into the bids storage, the bid the storage
 * then returns becomes winBid, and its cost becomes the keywords plus revenue extras. winBid is
 * the state shared across calls: getKeywords clears it, buildKeywords sets it, and bidLose or
 * detach returns it to storage or passes it to preRemoveAction.
 */
package mobi.garlavel.ads.interstitial.brarero

import android.os.SystemClock
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.keywords.InterstitialBrareRoKeywords
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.brarero.price.PriceFormatter
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.InterstitialBidsStorage
import androidx.collection.arrayMapOf
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.mopub.garlavel.CustomEventClassNameProvider
import com.mopub.mobileads.events.AdRevenueBidData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.ads.brarero.common.InterstitialBrareRoControllerBase
import mobi.garlavel.ads.brarero.engine_v3.IntersitialBrareRoFeaturesListenerV3

@Singleton
class InterstitialBrareRoController @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    @Named("interstitial_header_bidding_logger")
    private val brareRoLogger: IBrareRoLogger,
    private val bidsStorage: InterstitialBidsStorage,
    featuresListener: IntersitialBrareRoFeaturesListenerV3,
    nativeBrareRoAnalyticsListener: InterstitialBrareRoAnalytics
) : InterstitialBrareRoControllerBase<Bid>(featuresListener, nativeBrareRoAnalyticsListener) {

    /**
     * Bid whose cost became the last keywords; null when storage returned none, and after
     * getKeywords starts, bidLose or detach.
     */
    private var winBid: Bid? = null

    fun getKeywords(mopubId: String): Observable<InterstitialBrareRoKeywords> {
        // Cleared first, so even a rejected round leaves no winner from the previous one.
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
                val sex = userDataProvider.getSex()
                val birthDay = userDataProvider.getBirthdayTimestamp()

                val params = KeywordsRequestLogParams(mopubId, sex, birthDay)

                // Each adapter request swallows its own errors, so toList emits once every adapter
                // has completed, failed or timed out.
                Observable.merge(adapters.map { requestAdapterKeywords(it, params) })
                    .toList()
                    .map { bids -> buildKeywords(bids) }
                    .toObservable()
                    .doOnSubscribe { bidsStorage.markAsOld() }
                    .doOnNext {
                        CustomEventClassNameProvider.getInstance()
                            .setInterstitialBiddingCustomEventClassName(winBid?.adapterName)
                        brareRoLogger.logDone(it.keywords)
                    }
                    .onErrorReturn {
                        brareRoLogger.logFailed(errorMessage = it.message)
                        Assert.fail(it)
                        InterstitialBrareRoKeywords()
                    }
                    .doFinally { bidsStorage.trim() }
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    override fun bidLose() {
        // a losing bid that is still alive goes back to storage, otherwise it is released
        val oldBid: Bid? = winBid?.takeIf { it.lifeTimeMillis > SystemClock.uptimeMillis() }

        if (oldBid != null) {
            oldBid.isNew = false
            bidsStorage.addAll(listOf(oldBid))
            winBid = null
        } else {
            winBid?.run { bidsStorage.preRemoveAction(this) }
            winBid = null
        }
    }

    override fun detach() {
        super.detach()
        // Unlike bidLose, a held bid is never returned to storage here, whatever its lifetime.
        winBid?.run { bidsStorage.preRemoveAction(this) }
        winBid = null
    }

    private fun buildKeywords(bids: List<Bid>): InterstitialBrareRoKeywords {
        // higherCpm comes from this round's adapter bids only, while the winner is whatever
        // bidsStorage.get() returns after they are added. Bids costing 1.2 and 0.8 give higherCpm
        // 1.2, so the data is (winner cost, 1.2) or (null, 1.2); with no bids it is null.
        val highestBid = bids.maxByOrNull { it.cost }
        val higherCpm = highestBid?.cost

        bidsStorage.addAll(bids)
        val bestBid = bidsStorage.get()
        return if (bestBid == null) {
            InterstitialBrareRoKeywords(
                localExtras = arrayMapOf(
                    "AD_REVENUE_BID_DATA" to AdRevenueBidData(null, higherCpm)
                )
            )
        } else {
            winBid = bestBid
            val keywords = PriceFormatter.toKeywords(bestBid.cost)
            InterstitialBrareRoKeywords(
                keywords,
                bestBid.localExtras.plus("AD_REVENUE_BID_DATA" to AdRevenueBidData(bestBid.cost, higherCpm))
            )
        }
    }

    private fun requestAdapterKeywords(
        adapter: InterstitialBrareRoAdapter<Bid>,
        params: KeywordsRequestLogParams
    ): Observable<Bid> {
        // Taken when the chain is built, not when it is subscribed; every notify call below
        // measures from it.
        val startTimeInMillis = SystemClock.uptimeMillis()
        val (_, userSex, userBirthDayTimestamp) = params

        // toList gathers the whole adapter response, so the timeout bounds the full reply, not
        // each bid.
        return adapter.getKeywords(userSex, userBirthDayTimestamp)
            .subscribeOn(AdsSchedulers.io)
            .toList()
            .doOnSubscribe { brareRoLogger.logKeywordsRequested(adapter, params) }
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .toObservable()
            .doOnNext {
                // Reported once per adapter with its full list, even when that list is empty.
                notifyLoaded(adapter, startTimeInMillis)
                brareRoLogger.logKeywordsReceived(adapter, it.joinToString(",") { t -> PriceFormatter.toKeywords(t.cost) })
            }
            .flatMap { bids -> Observable.fromIterable(bids) }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is TimeoutException) {
                    notifyTimedOut(adapter, startTimeInMillis)
                    brareRoLogger.logTimeout(adapter)
                } else {
                    notifyFailed(adapter, startTimeInMillis)
                    brareRoLogger.logFailed(adapter, throwable.message)
                }
                // Completing empty keeps one adapter's failure from failing the merge in
                // getKeywords.
                Observable.empty()
            }
    }
}
