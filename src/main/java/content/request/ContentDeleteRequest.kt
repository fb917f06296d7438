/*
 * Deletes content by id on the IO scheduler, replacing the response with VoidResult.value() so
 * callers see only completion or error.
 */
package content.request

import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import io.reactivex.Observable
import results.VoidResult
import io.reactivex.schedulers.Schedulers

class ContentDeleteRequest {
    fun deleteContent(id: String): Observable<Any> =
        GarlaVelRestRequestRx.Content.deleteContent(id)
            .subscribeOn(Schedulers.io())
            .map { VoidResult.value() }
}
