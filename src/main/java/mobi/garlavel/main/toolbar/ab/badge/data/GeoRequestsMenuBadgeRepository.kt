/*
 * Counts location requests for the badge: a single 0 when geo features are off, 0 when data or
 * items is null, and 0 on error instead of failing the stream.
 */
package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoDataRepository

class GeoRequestsMenuBadgeRepository @Inject constructor(
    private val geoDataRepository: GeoDataRepository,
    private val geoCriterion: GeoCriterion
) {

    fun observeCount(): Observable<Int> {
        if (!geoCriterion.isGeoFeaturesEnabled()) {
            return Observable.just(0)
        }
        return geoDataRepository.locationRequests()
            .map { response -> response.data?.items?.size ?: 0 }
            .onErrorReturnItem(0)
    }
}
