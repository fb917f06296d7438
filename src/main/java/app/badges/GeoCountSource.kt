package app.badges

import geo.GeoCriterion
import geo.GeoDataRepository
import mobi.garlavel.map.models.GeoRequestsResponse
import reactive.Observable2
import io.reactivex.schedulers.Schedulers as RxSchedulers

internal class GeoCountSource(
    private val geoDataRepository: GeoDataRepository,
    private val geoCriterion: GeoCriterion
) {

    /**
     * isGeoEnabled is checked when the property is read, not when it is subscribed. With geo off
     * the stream emits a single 0.
     */
    val geoCount: Observable2<Int>
        get() = if (geoCriterion.isGeoEnabled) loadGeoCount() else Observable2.just(0)

    /**
     * Any error, including a failed cast of response.data inside map, becomes 0 instead of failing
     * the badge. Loading runs on the io scheduler.
     */
    private fun loadGeoCount(): Observable2<Int> = geoDataRepository
        .getLocationRequests()
        .map { response -> (response.data as GeoRequestsResponse).items.size }
        .onErrorReturnItem(0)
        .subscribeOn(RxSchedulers.io())
}
