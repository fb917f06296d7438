/*
 * Shared pipeline for smile and unsmile requests: execute reads the item, origin and category,
 * lets a subclass send the request, and emits the same content object wrapped in a Resource. On
 * success the server's smile and unsmile counts are copied onto the item. On failure the error is
 * converted where possible, passed to the subclass's applyResult, and emitted as an error Resource
 * instead of ending the stream.
 */
package app.smiles

import com.google.gson.Gson
import app.util.generic.ParameterizedUseCase
import io.reactivex.Observable
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.Resource
import rx.ext.onErrorMap

abstract class SmileActionBase constructor(
    private val gson: Gson
) : ParameterizedUseCase<SmileCounterRequestParams, Resource<GarlaVel>>() {

    /**
     * Final, so every subclass keeps this order. onErrorMap must run before doOnError so that
     * applyResult sees the converted REST exception it tests for.
     */
    public final override fun execute(params: SmileCounterRequestParams): Observable<Resource<GarlaVel>> {
        val content: GarlaVel = params.content
        val from: String = params.from
        val category: String = params.category
        // The feed source comes from the category and is passed to a nullable parameter.
        return sendRequest(content.id, from, content.getFeedSource(category))
            .onErrorMap { throwable ->
                RequestErrorConsumer.tryConvertToRestError(gson, throwable) ?: throwable
            }.doOnNext { restResponse: RestResponse<SmilesCounter> ->
                content.num.smiles = restResponse.data.numSmiles
                // Counts are written onto the caller's content in place, so the emitted Resource
                // holds that same mutated instance.
                content.num.unsmiles = restResponse.data.numUnsmiles
            }.doOnError { throwable ->
                applyResult(content, throwable)
            }.map { restResponse: RestResponse<SmilesCounter> ->
                Resource<GarlaVel>(content)
            }.onErrorReturn(::Resource)
    }

    protected abstract fun sendRequest(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>>

    /**
     * Called only when the request fails, never on success.
     */
    protected abstract fun applyResult(content: GarlaVel, throwable: Throwable)
}
