package co.`milavia`.bricks.ads.brarero.cache

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.facebook.biddingkit.gen.BidWithNotification
import io.reactivex.Observable

object FacebookBidResponseManager {

  fun notifyLoss(bidResponse: BidWithNotification) {
    // Fire-and-forget on the io scheduler. A failure is reported through SoftAssert and turned
    // into a normal item, so the bare subscribe() never gets an error.
    Observable.fromCallable { bidResponse.notifyLoss() }
      .onErrorReturn { LossErrorHandler(it) }
      .subscribeOn(AdsSchedulers.io)
      .subscribe()
  }

  fun notifyWin(bidResponse: BidWithNotification) {
    // Same handling as notifyLoss, with its own reporter.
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
