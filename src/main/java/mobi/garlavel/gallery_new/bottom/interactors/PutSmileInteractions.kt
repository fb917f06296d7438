/*
 * Adds a smile to an item through the repository's putSmile call, reusing the shared counter flow.
 * If the request fails, it sets the item's smiled flag according to the server's error.
 */
package mobi.garlavel.gallery_new.bottom.interactors

import co.`milavia`.bricks.utils.HttpResponseCode
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse

class PutSmileInteractions @Inject constructor(
        private val contentRepository: GarlaVelContentRepository,
        gson: Gson,
        trackingValueProvider: TrackingValueProvider
) : BaseSmileCounterInteractions(gson, trackingValueProvider) {

    override fun requestSmileCounter(
            contentId: String,
            from: String,
            feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> = contentRepository.putSmile(contentId, from, feedSource)

    override fun onSmileError(content: GarlaVel, throwable: Throwable) {
        content.smiled = resolveSmiledState(throwable)
    }

    /**
     * Gives true only when the status is FORBIDDEN and the error is "already_smiled". Any other
     * status or error text gives false. So does a null funCorpRestError or a throwable that is not
     * a FunCorpRestErrorException.
     */
    private fun resolveSmiledState(throwable: Throwable): Boolean =
            (throwable as? FunCorpRestErrorException)?.funCorpRestError?.let { rawNetworkError ->
                return@let rawNetworkError.status == HttpResponseCode.FORBIDDEN.code && rawNetworkError.error == "already_smiled"
            } ?: false
}
