/*
 * Turns BidMachine request callbacks into Rx events. On success it emits the request itself and
 * completes, and on failure it raises an AppodealException. Expiry emits nothing, so the stream
 * stays open.
 */
package app.bidding4

import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import io.bidmachine.AdRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError
import io.reactivex.ObservableEmitter

class BidRequestListener<T : AdRequest<*, *, *>>(
    private val emitter: ObservableEmitter<T>
) : AdRequest.AdRequestListener<T> {
    override fun onRequestExpired(request: T) {
        //ignore
    }

    override fun onRequestFailed(request: T, error: BMError) {
        emitter.onError(AppodealException(error.message))
    }

    override fun onRequestSuccess(request: T, result: AuctionResult) {
        emitter.onNext(request)
        emitter.onComplete()
    }
}
