/*
 * Supplies the republish request and the failure rollback for the shared counter logic in
 * BaseRepublishedCounterInteractions. The request goes straight to the content repository. On
 * failure, the local counter is rolled back, but the flag stays true when the server says the
 * content is already republished.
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

class RepublishInteraction @Inject constructor(
    private val contentRepository: GarlaVelContentRepository,
    gson: Gson,
    trackingValueProvider: TrackingValueProvider
) : BaseRepublishedCounterInteractions(gson, trackingValueProvider) {

    override fun requestRepublishedCounter(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>> {
        return contentRepository.republish(cid, from, feedSource)
    }

    private fun Throwable.isAlreadyRepublishedError(): Boolean {
        // True only for a FunCorpRestErrorException whose error has the 403 status and the
        // "already_republished" code; any other throwable, or a null error, gives false.
        return (this as? FunCorpRestErrorException)
            ?.funCorpRestError
            ?.let { error ->
                error.status == HttpResponseCode.FORBIDDEN.code && error.error == "already_republished"
            } ?: false
    }

    override fun onRepublishFailed(content: GarlaVel, throwable: Throwable) {
        if (!throwable.isAlreadyRepublishedError()) {
            content.isRepublished = false
        }
        // The counter is decremented even for the already-republished error, and never below zero;
        // for example, 5 becomes 4 and 0 stays 0.
        if (content.num.republished > 0) {
            content.num.republished--
        }
    }
}
