/*
 * Sends a partial update of a content item's publishing fields through the REST layer and reduces
 * the reply to a plain completion signal. The request is subscribed on the IO scheduler. Each
 * successful response is mapped through one shared mapper to ACTION_PERFORMED, so callers learn
 * only that the call succeeded and never see a response body.
 */
package mobi.garlavel.studio.publish.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class PatchRepository @Inject constructor() : Repository {

    /**
     * Ignores the response entirely and holds no state, so a single companion instance serves
     * every call.
     */
    private class PatchResponseMapper : Function1<RestResponse<Void>, Any> {
        override fun invoke(input: RestResponse<Void>): Any = ACTION_PERFORMED

        companion object {
            val instance = PatchResponseMapper()
        }
    }

    /**
     * Null arguments are passed to the request unchanged; lat and lon have no defaults, so every
     * caller must pass them, even as null.
     */
    fun patchContent(id: String,
                     tags: String? = null,
                     onlyForSubscribers: Boolean? = null,
                     publishAtSec: Long? = null,
                     description: String? = null,
                     lat: Double?,
                     lon: Double?): Observable<Any> {
        return GarlaVelRestRequestRx.Content.patchContent(
                id,
                tags,
                onlyForSubscribers,
                publishAtSec,
                description,
                lat,
                lon
        ).subscribeOn(Schedulers.io())
                .map(PatchResponseMapper.instance)
    }

}
