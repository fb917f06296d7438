/*
 * Thin Rx wrapper over the map REST endpoints, covering the user's location, location requests,
 * map objects in a bounding box, map users and content geotags. Most methods return the API's
 * RestResponse stream untouched, so HTTP and network errors reach the caller's onError.
 * deleteLocation is the exception: it folds both outcomes into a Resource, so its stream never
 * errors.
 */
package geo

import io.reactivex.Observable
import kotlin.Unit
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse
import mobi.garlavel.map.models.GeoRequestsResponse
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.Resource

/**
 * By default it uses the GarlaVelRestRequestRx.Map object directly; another instance can be passed
 * in instead.
 */
class GeoDataRepository(private val mapApi: GarlaVelRestRequestRx.Map = GarlaVelRestRequestRx.Map) {

    /**
     * A success becomes Resource(Unit) and any Throwable becomes Resource(error), so subscribers
     * check the Resource rather than handle onError.
     */
    fun deleteLocation (): Observable<Resource<Unit>> =
        mapApi.deleteLocation().map(this::wrapSuccess).onErrorReturn(this::wrapFailure)

    fun getLocationRequests (): Observable<RestResponse<GeoRequestsResponse>> =
        mapApi.getLocationRequests()

    fun acceptLocationRequest (userId: String): Observable<RestResponse<Void>> =
        mapApi.acceptLocationRequest(userId)

    fun rejectLocationRequest (userId: String): Observable<RestResponse<Void>> =
        mapApi.rejectLocationRequest(userId)

    fun postLocation(lat: Double, lng: Double): Observable<RestResponse<Void>> =
        mapApi.postLocation(lat, lng)

    /**
     * The box is given by its bottom-left and top-right corners in degrees; limit and userLimit
     * are passed to the API as they are.
     */
    fun getMapSimpleObjects(
        latBottomLeft: Double,
        lngBottomLeft: Double,
        latTopRight: Double,
        lngTopRight: Double,
        limit: Int,
        userLimit: Int
    ): Observable<RestResponse<MapSimpleObjectsResponse>> =
        mapApi.getMapSimpleObjects(latBottomLeft, lngBottomLeft, latTopRight, lngTopRight, limit, userLimit)

    fun sendLocationRequest(anonUserId: String): Observable<RestResponse<Void>> =
        mapApi.sendLocationRequest(anonUserId)

    /**
     * userIds is one string, sent as it is; this method does no joining or splitting.
     */
    fun getMapUsers(userIds: String): Observable<RestResponse<MapUsersResponse>> =
        mapApi.getMapUsers(userIds)

    /**
     * The response body is dropped; only the fact that it succeeded is kept.
     */
    private fun wrapSuccess(response: RestResponse<*>): Resource<Unit> = Resource(Unit)

    private fun wrapFailure(error: Throwable): Resource<Unit> = Resource(error)

    fun patchContentGeo(cid: String, lat: Double, lng: Double): Observable<RestResponse<Void>> =
        mapApi.patchContentGeo(cid, lat, lng)
}
