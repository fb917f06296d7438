/*
 * Specialises RepublishCounterLoader so that the counter request is a republish call on
 * ContentActionRepository, and a failed republish undoes the local change to the content.
 */
package app.republish2

import app.content.cache.ContentActionRepository
import co.`milavia`.bricks.utils.HttpResponseCode
import com.google.gson.Gson
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Observable

class RepublishCounterInteractor(garlaVelContentRepository: ContentActionRepository, gson: Gson) :
    RepublishCounterLoader(gson) {

    private val contentRepository: ContentActionRepository = garlaVelContentRepository

    /**
     * True only for a FunCorpRestErrorException whose error has the FORBIDDEN status code and the
     * error text already_republished; any other throwable, or one with no error, gives false.
     */
    private fun isAlreadyRepublished(throwable: Throwable): Boolean {
        val funCorpRestErrorException = throwable as? FunCorpRestErrorException
        return funCorpRestErrorException?.getFunCorpRestError()?.let {
            it.status == HttpResponseCode.FORBIDDEN.code && it.error == "already_republished"
        } ?: false
    }

    override fun requestCounter(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>> {
        return contentRepository.republishContent(cid, from, feedSource)
    }

    override fun onRepublishFailed(content: GarlaVel, throwable: Throwable) {
        // When the server says the content was already republished, the flag stays set, but the
        // counter below is still decremented.
        if (!isAlreadyRepublished(throwable)) {
            content.setRepublished(false)
        }
        // roll back the optimistic counter increment, never going below zero
        val num = content.num
        if (num.republished > 0) {
            num.republished--
        }
    }

}
