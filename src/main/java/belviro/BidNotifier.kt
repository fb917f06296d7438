/*
 * Sends win and loss notifications for a bid without blocking the caller. Each report wraps the
 * notify call in an Observable that runs on the ads executor's scheduler and is subscribed at
 * once, so the call returns before the notification is sent. An error thrown by the notify call is
 * handed to SoftAssert.fail through onErrorReturn instead of reaching the caller.
 */
package belviro

import app.assertion.SoftAssert
import com.facebook.biddingkit.gen.BidWithNotification
import executor.AdsExecutorManager
import io.reactivex.Observable

object BidNotifier {

    /**
     * Loss notification is not called directly here; it is handed to the Observable chain together with
     * AdsExecutorManager.scheduler.
     */
    fun reportLoss(bidResponse: BidWithNotification) {
        Observable
                .fromCallable { notifyLossSafely(bidResponse) }
                .onErrorReturn { logLossError(it) }
                .subscribeOn(AdsExecutorManager.getScheduler())
                .subscribe()
    }

    private fun notifyLossSafely(bidResponse: BidWithNotification) = bidResponse.notifyLoss()

    private fun logLossError(error: Throwable) = SoftAssert.fail(error)

    /**
     * Same chain as reportLoss, but calls notifyWin.
     */
    fun reportWin(bidResponse: BidWithNotification) {
        Observable
                .fromCallable { notifyWinSafely(bidResponse) }
                .onErrorReturn { logWinError(it) }
                .subscribeOn(AdsExecutorManager.getScheduler())
                .subscribe()
    }

    private fun notifyWinSafely(bidResponse: BidWithNotification) = bidResponse.notifyWin()

    private fun logWinError(error: Throwable) = SoftAssert.fail(error)
}
