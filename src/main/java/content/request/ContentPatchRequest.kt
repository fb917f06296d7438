/*
 * Patches a content item's tags, subscriber-only flag, publish time, description and coordinates
 * on the IO scheduler, replacing the response with VoidResult.value().
 */
package content.request

import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import io.reactivex.Observable
import results.VoidResult
import io.reactivex.schedulers.Schedulers

class ContentPatchRequest {
    fun patchContent(
        id: String,
        tags: String?,
        onlyForSubscribers: Boolean?,
        publishAtSec: Long?,
        description: String?,
        lat: Double?,
        lon: Double?
    ): Observable<Any> {
        // Arguments pass through in signature order; lat and lon share a type, so swapping them
        // would still compile.
        return GarlaVelRestRequestRx.Content.patchContent(
            id,
            tags,
            onlyForSubscribers,
            publishAtSec,
            description,
            lat,
            lon
        )
            .subscribeOn(Schedulers.io())
            .map { VoidResult.value() }
    }
}
