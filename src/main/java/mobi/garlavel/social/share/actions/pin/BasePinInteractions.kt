/*
 * Sends a pin change for one content item and turns the result into a stream that does not error
 * out. A failure is converted to a REST error where possible, the subclass then reverts the item's
 * pin flag, and both outcomes reach the caller as RxResult.
 */
package mobi.garlavel.social.share.actions.pin

import co.`milavia`.bricks.rx.mapError
import co.`milavia`.bricks.utils.RxResult
import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.arch.intent.BaseInteractions
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse

abstract class BasePinInteractions(private val gson: Gson) :
    BaseInteractions<GarlaVel, RxResult<GarlaVel>>() {

    override fun execute(params: GarlaVel): Observable<RxResult<GarlaVel>> {
        val id = params.id
        return requestPinChange(id)
            .mapError {
                RequestErrorConsumer.tryConvertToRestError(gson, it) ?: it
            }.doOnError {
                // This runs before onErrorReturn swallows the error, so a failure can still undo
                // the pin flag on the item.
                revertPinState(params, it)
            }.map {
                // On success the response body is ignored and the same item is emitted.
                RxResult(params)
            }.onErrorReturn {
                RxResult<GarlaVel>(it)
            }
    }

    protected abstract fun requestPinChange(contentId: String): Observable<RestResponse<Void>>

    // Called when the request fails, to restore the content's previous pin state.
    protected abstract fun revertPinState(content: GarlaVel, throwable: Throwable)
}
