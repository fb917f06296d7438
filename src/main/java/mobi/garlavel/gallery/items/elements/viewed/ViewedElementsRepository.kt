/*
 * Tells the backend that the element with the given id was viewed. The request runs on the RxJava
 * IO scheduler, and the response body is discarded.
 */
package mobi.garlavel.gallery.items.elements.viewed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ViewedElementsRepository(
    private val rest: GarlaVelRestRequestRx.Feeds
) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Feeds)

    fun putViewedElement(id: String): Observable<Unit> = rest.putViewedElement(id)
        .map(::ignoreResponse)
        .subscribeOn(Schedulers.io())

    /**
     * Maps any response to Unit, so callers see only success or error.
     */
    private fun ignoreResponse(response: RestResponse<Void>) = Unit
}
