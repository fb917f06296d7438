/*
 * Sends a smile-counter request for one content item and folds the outcome into a single RxResult.
 * execute takes the item's id, the caller's from value and a feed source derived from the tracking
 * category, then calls requestSmileCounter, which each subclass binds to one repository call. A
 * successful response overwrites the item's counters in place. A failure first reaches
 * onSmileError and is then wrapped, so subscribers get an RxResult rather than an error signal.
 */
package mobi.garlavel.gallery_new.bottom.interactors

import co.`milavia`.bricks.rx.mapError
import co.`milavia`.bricks.utils.RxResult
import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.arch.intent.BaseInteractions
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse

abstract class BaseSmileCounterInteractions(
        private val gson: Gson,
        private val trackingValueProvider: TrackingValueProvider
) : BaseInteractions<SmileCounterRequestParams, RxResult<GarlaVel>>() {

    override fun execute(params: SmileCounterRequestParams): Observable<RxResult<GarlaVel>> {
        val content = params.content
        val from = params.from
        val contentId = content.id
        val trackingValue = trackingValueProvider.category
        // mapError runs before doOnError, so onSmileError receives the converted REST error when
        // tryConvertToRestError succeeds and the original throwable when it returns null; the
        // subclasses rely on this when they cast to FunCorpRestErrorException.
        return requestSmileCounter(contentId, from, content.getFeedSource(trackingValue))
                .mapError { throwable ->
                    RequestErrorConsumer.Companion.tryConvertToRestError(gson, throwable) ?: throwable
                }
                .doOnNext { response ->
                    content.num.smiles = response.data.numSmiles
                    content.num.guest_smiles = response.data.numGuestSmiles
                    content.num.unsmiles = response.data.numUnsmiles
                }
                .doOnError { throwable -> onSmileError(content, throwable) }
                .map { RxResult(content) }
                .onErrorReturn { RxResult(it) }
    }

    protected abstract fun requestSmileCounter(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>>

    protected abstract fun onSmileError(content: GarlaVel, throwable: Throwable)
}
