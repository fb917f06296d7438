/*
 * Sends a description update over REST and turns success into the fixed ACTION_PERFORMED value.
 */
package rest.description

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class DescriptionUpdater(private val restContent: GarlaVelRestRequestRx.Content = GarlaVelRestRequestRx.Content) {
    /**
     * A null description is sent as empty text. The call subscribes on the io scheduler, and map
     * does not catch errors, so they reach subscribers.
     */
    fun updateDescription(id: String, description: String?): Observable<Any> =
            restContent.updateDescription(id, description ?: "")
                    .subscribeOn(Schedulers.io())
                    .map { response -> mapResponse(response) }

    /**
     * The response is ignored, so every success emits the same constant.
     */
    private fun mapResponse(response: RestResponse<Void>): Any = ACTION_PERFORMED
}
