/*
 * Wraps a subclass-specific republish-counter request as a use case that emits the updated
 * content. It converts errors and applies server values before wrapping the content in a Resource.
 * Subclasses provide the request and the local failure handling.
 */
package app.republish2

import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.RestResponse
import app.util.generic.ParameterizedUseCase
import rx.ext.Resource
import rx.ext.onErrorMap

abstract class RepublishCounterLoader(
    private val gson: Gson
) : ParameterizedUseCase<RepublishCounterRequestParams, Resource<GarlaVel>>() {

    /**
     * Errors are converted before doOnError, so onRepublishFailed sees the structured REST error
     * when conversion succeeds. onErrorReturn then wraps the error in a Resource, so the stream
     * never terminates with an error.
     */
    override fun execute(params: RepublishCounterRequestParams): Observable<Resource<GarlaVel>> =
        params.run {
            val content = params.content
            requestCounter(cid, from, content.getFeedSource(feedSourceKey))
                .onErrorMap {
                    RequestErrorConsumer.tryConvertToRestError(gson, it) ?: it
                }
                .doOnNext { result ->
                    result.data?.let { republishedCounter ->
                        if (isNeedUpdateId) {
                            // The id is replaced only when isNeedUpdateId is set and the server
                            // returned an id. A null id leaves the content unchanged.
                            republishedCounter.id?.let { content.id = it }
                        }

                        republishedCounter.republished?.let {
                            // A null count from the server leaves the local counter as it was. A
                            // returned count overrides it.
                            content.num.republished = it.toInt()
                        }
                    }
                }
                .doOnError { error ->
                    onRepublishFailed(content, error)
                }
                .map { Resource<GarlaVel>(content) }
                .onErrorReturn(::Resource)
        }

    protected abstract fun requestCounter(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>>

    protected abstract fun onRepublishFailed(content: GarlaVel, error: Throwable)
}
