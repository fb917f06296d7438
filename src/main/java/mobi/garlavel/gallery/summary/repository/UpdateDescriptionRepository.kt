/*
 * Sends a description update for one content id to the REST API on the IO scheduler. Each emission
 * is mapped to ACTION_PERFORMED, so callers learn only that the call succeeded, never what the
 * response held.
 */
package mobi.garlavel.gallery.summary.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class UpdateDescriptionRepository(private val restContent: GarlaVelRestRequestRx.Content) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Content)

    fun updateDescription(id: String, description: String?): Observable<Any> {
        // A null description is sent as an empty string.
        return restContent.updateDescription(id, description ?: "")
                .subscribeOn(Schedulers.io())
                .map { ACTION_PERFORMED }
    }
}
