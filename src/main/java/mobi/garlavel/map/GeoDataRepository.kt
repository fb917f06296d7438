/*
 * Forwards map and location calls to a REST API object, returning each Observable unchanged,
 * except deleteLocation, which turns the result into an RxResult. The injected no-argument
 * constructor binds the shared GarlaVelRestRequestRx.Map instance, while the primary constructor
 * accepts any Map instance. The class keeps no state besides that API reference, so calls can be
 * made in any order.
 */
package mobi.garlavel.map

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse
import mobi.garlavel.map.models.GeoRequestsResponse
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class GeoDataRepository(private val mapApi: GarlaVelRestRequestRx.Map) : Repository {

    /**
     * Default injected constructor binds the shared GarlaVelRestRequestRx.Map API.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Map)

    fun acceptLocationRequest(userId: String): Observable<RestResponse<Void>> {
        return mapApi.acceptLocationRequest(userId)
    }

    /**
     * Success becomes RxResult(Unit) and an error becomes RxResult(error), so subscribers always
     * get an item and never an onError signal.
     */
    fun deleteLocation(): Observable<RxResult<Unit>> {
        return mapApi.deleteLocation()
            .map { RxResult<Unit>(Unit) }
            .onErrorReturn { RxResult(it) }
    }

    fun deleteLocationRequest(): Observable<RestResponse<Void>> {
        return mapApi.deleteLocationRequest()
    }

    /**
     * The area is given by its bottom-left and top-right corners; limit and userLimit go to the
     * API unchanged, with no range check here.
     */
    fun getMapSimpleObjects(latBottomLeft: Double, lngBottomLeft: Double, latTopRight: Double,
                            lngTopRight: Double, limit: Int, userLimit: Int
    ): Observable<RestResponse<MapSimpleObjectsResponse>> {
        return mapApi.getMapSimpleObjects(latBottomLeft, lngBottomLeft, latTopRight,
            lngTopRight, limit, userLimit)
    }

    /**
     * userIds is one String passed through as is; this method neither splits nor joins it.
     */
    fun getMapUsers(userIds: String): Observable<RestResponse<MapUsersResponse>> {
        return mapApi.getMapUsers(userIds)
    }

    fun locationRequests(): Observable<RestResponse<GeoRequestsResponse>> {
        return mapApi.getLocationRequests()
    }

    fun patchContentGeo(cid: String, lat: Double, lng: Double): Observable<RestResponse<Void>> {
        return mapApi.patchContentGeo(cid, lat, lng)
    }

    fun postLocation(lat: Double, lng: Double): Observable<RestResponse<Void>> {
        return mapApi.postLocation(lat, lng)
    }

    fun rejectLocationRequest(userId: String): Observable<RestResponse<Void>> {
        return mapApi.rejectLocationRequest(userId)
    }

    /**
     * The parameter is named anonUserId, unlike the userId taken by acceptLocationRequest and
     * rejectLocationRequest, but it goes to the API the same way.
     */
    fun sendLocationRequest(anonUserId: String): Observable<RestResponse<Void>> {
        return mapApi.sendLocationRequest(anonUserId)
    }
}
