/*
 * Produces the location request count as an Observable<Int>: 0 at once when geoCriterion has geo
 * disabled, otherwise the item count of the repository response, subscribed on the io scheduler.
 */
package app.badges

import geo.GeoCriterion
import geo.GeoDataRepository
import mobi.garlavel.map.models.GeoRequestsResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class GeoCountSource(
    private val geoDataRepository: GeoDataRepository,
    private val geoCriterion: GeoCriterion
) {

    val geoCount: Observable<Int>
        get() = if (geoCriterion.isGeoEnabled) loadGeoCount() else Observable.just(0)

    /**
     * A failed request, or a data value that is not a GeoRequestsResponse, turns into a single 0
     * rather than an error.
     */
    private fun loadGeoCount(): Observable<Int> = geoDataRepository
        .getLocationRequests()
        .map { response -> (response.data as GeoRequestsResponse).items.size }
        .onErrorReturnItem(0)
        .subscribeOn(Schedulers.io())
}
