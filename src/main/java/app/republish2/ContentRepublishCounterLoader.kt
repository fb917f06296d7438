/*
 * Undoes a republish through the repository's delete call and adjusts local content state when
 * that call fails. The base loader passes each failure to onRepublishFailed after converting it,
 * so the error check here can see a structured REST error.
 */
package app.republish2

import com.google.gson.Gson
import app.content.cache.ContentActionRepository
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.Observable
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.RestResponse

class ContentRepublishCounterLoader(
    garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : RepublishCounterLoader(gson) {

    private val repository = garlaVelContentRepository

    /**
     * This is true only for a FunCorpRestErrorException whose REST error has the FORBIDDEN status
     * code and the error "not_republished". Any other exception type, or a missing REST error,
     * gives false.
     */
    private fun isNotRepublishedError(error: Throwable): Boolean {
        return (error as? FunCorpRestErrorException)?.funCorpRestError?.let {
            it.status == HttpResponseCode.FORBIDDEN.code &&
                    it.error == "not_republished"
        } ?: false
    }

    override fun requestCounter(
        cid: String, from: String, feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>> = repository.deleteRepublishedContent(cid=cid, from=from, feedSource=feedSource)

    /**
     * Unless the server reports that the content was not republished, the flag is set back to
     * true. The counter is incremented on every failure, including the "not_republished" case.
     */
    override fun onRepublishFailed(content: GarlaVel, error: Throwable) {
        if (!isNotRepublishedError(error)) {
            content.isRepublished = true
        }
        content.num.republished++
    }
}
