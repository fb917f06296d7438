/*
 * Sends a republish-counter request for one content item and turns the outcome into a stream of
 * RxResult values that never ends in an error. Subclasses supply the request and a failure hook.
 * On success, the server's id and count are written onto the content object from the params, which
 * is changed in place and then emitted.
 */
package mobi.garlavel.social.share.actions.republish

import co.`milavia`.bricks.rx.mapError
import co.`milavia`.bricks.utils.RxResult
import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.arch.intent.BaseInteractions
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Base class for interaction with API.
 * Used to update content info (republish count and, if requested, content id) from the republished counter response.
 *
 * Example: [DeleteRepublishInteraction]
 */
abstract class BaseRepublishedCounterInteractions(
    private val gson: Gson,
    private val trackingValueProvider: TrackingValueProvider
) : BaseInteractions<RepublishedCounterRequestParams, RxResult<GarlaVel>>() {

    /**
     * Error conversion runs before doOnError, so onRepublishFailed receives the converted rest
     * error rather than the raw throwable; onErrorReturn then wraps that same error.
     */
    override fun execute(params: RepublishedCounterRequestParams): Observable<RxResult<GarlaVel>> =
        with(params) {
            requestRepublishedCounter(cid, from, content.getFeedSource(trackingValueProvider.category))
                .mapError { throwable ->
                    RequestErrorConsumer.tryConvertToRestError(gson, throwable) ?: throwable
                }
                .doOnNext { response ->
                    response.data?.let {
                        // With null data nothing changes and the content is emitted as is; the id
                        // is replaced only when requested and actually returned.
                        if (isNeedUpdateId && it.id != null) {
                            content.id = it.id
                        }
                        // A missing count leaves the local value untouched.
                        it.republished?.let { count ->
                            content.num.republished = count.toInt()
                        }
                    }
                }
                .doOnError { error ->
                    onRepublishFailed(content, error)
                }.map { RxResult(content) }
                .onErrorReturn { error -> RxResult<GarlaVel>(error) }
        }

    protected abstract fun requestRepublishedCounter(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>>

    /**
     * The content is adjusted here before the error is wrapped, so the emitted RxResult carries
     * the error.
     */
    protected abstract fun onRepublishFailed(content: GarlaVel, throwable: Throwable)
}
