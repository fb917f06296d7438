/*
 * Undoes a republish through the content repository. When the request fails, it rolls the
 * content's local state back toward republished: the count goes up by one, and the republished
 * flag is set again unless the server reported that the item was not republished.
 */
package mobi.garlavel.social.share.actions.republish

import co.`milavia`.bricks.utils.HttpResponseCode
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.RestResponse

class DeleteRepublishInteraction @Inject constructor(
    private val garlaVelContentRepository: GarlaVelContentRepository,
    gson: Gson,
    trackingValueProvider: TrackingValueProvider
) : BaseRepublishedCounterInteractions(gson, trackingValueProvider) {
    override fun requestRepublishedCounter(cid: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> {
        return garlaVelContentRepository.deleteRepublish(cid, from, feedSource)
    }

    override fun onRepublishFailed(content: GarlaVel, throwable: Throwable) {
        // A not_republished error leaves the flag as it is; any other failure sets it back to
        // true.
        if (!isNotRepublishedError(throwable)) {
            content.setRepublished(true)
        }
        // Runs on every failure, including not_republished.
        content.num.republished++
    }

    private fun isNotRepublishedError(throwable: Throwable): Boolean {
        if (throwable is FunCorpRestErrorException) {
            val funCorpRestError = throwable.funCorpRestError
            // True only for a rest error whose status equals the FORBIDDEN code and whose error is
            // exactly not_republished; a null rest error or any other exception type gives false.
            return funCorpRestError != null && funCorpRestError.status == HttpResponseCode.FORBIDDEN.code && "not_republished" == funCorpRestError.error
        }
        return false
    }
}
