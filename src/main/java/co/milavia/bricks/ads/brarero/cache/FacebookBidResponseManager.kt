/*
 * Keeps Facebook bidding-kit bids keyed by AdInfo in one map guarded by a single lock: a caller
 * stores a bid with addResponse, then takes it out once through responseWin, which returns it, or
 * responseLoss, which drops it. notifyWin and notifyLoss send the bid's notification on
 * AdsSchedulers.io without blocking the caller, and route any thrown error to SoftAssert.fail
 * rather than to the subscriber.
 */
package co.`milavia`.bricks.ads.brarero.cache

import androidx.collection.ArrayMap
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager.AdInfo
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.facebook.biddingkit.gen.BidWithNotification
import io.reactivex.Observable

object FacebookBidResponseManager : BidResponseManager<BidWithNotification> {

  private val LOCKER = Any()

  /**
   * ArrayMap is not thread-safe, so each read and write goes through LOCKER.
   */
  private val responseMap: MutableMap<AdInfo, BidWithNotification> =
    ArrayMap<AdInfo, BidWithNotification>()

  override fun addResponse(adInfo: AdInfo, response: BidWithNotification) {
    synchronized(LOCKER) {
      responseMap[adInfo] = response
    }
  }

  override fun responseLoss(adInfo: AdInfo) {
    synchronized(LOCKER) {
      responseMap.remove(adInfo)
    }
  }

  override fun responseWin(adInfo: AdInfo): BidWithNotification? {
    synchronized(LOCKER) {
      // The bid is removed on a win, so a second call for the same AdInfo returns null.
      return responseMap.remove(adInfo)
    }
  }

  fun notifyLoss(bidResponse: BidWithNotification) {
    Observable.fromCallable { bidResponse.notifyLoss() }
      .onErrorReturn { LossErrorHandler(it) }
      .subscribeOn(AdsSchedulers.io)
      .subscribe()
  }

  fun notifyWin(bidResponse: BidWithNotification) {
    Observable.fromCallable { bidResponse.notifyWin() }
      .onErrorReturn { WinErrorHandler(it) }
      .subscribeOn(AdsSchedulers.io)
      .subscribe()
  }

  private object LossErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
      SoftAssert.fail(throwable)
    }
  }

  private object WinErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
      SoftAssert.fail(throwable)
    }
  }
}
