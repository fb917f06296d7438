/*
 * Template for pin and unpin use cases. Subclasses supply the request and the rollback, and
 * execute turns either outcome into a Resource so the stream does not end in an error.
 */
package content.pinning

import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.Resource
import rx.ext.onErrorMap
import app.util.generic.ParameterizedUseCase

abstract class PinContentBase(private val gson: Gson) :
    ParameterizedUseCase<GarlaVel, Resource<GarlaVel>>() {

    protected abstract fun callPinApi(contentId: String): Observable<RestResponse<Void>>

    // Restores the local pin state after a failed request
    protected abstract fun onPinError(content: GarlaVel, throwable: Throwable)

    override fun execute(params: GarlaVel): Observable<Resource<GarlaVel>> {
        // An error becomes a REST error when tryConvertToRestError returns one; otherwise the
        // original throwable passes on unchanged.
        return callPinApi(params.id).onErrorMap {
            RequestErrorConsumer.Companion.tryConvertToRestError(gson, it) ?: it
        }.doOnError {
            onPinError(params, it)
        }.map {
            Resource(params)
        }.onErrorReturn(::Resource)
    }
}
