/*
 * Sends a delete-unsmile request for a content item through the shared base pipeline and, when the
 * request fails, sets the item's unsmiled flag to true unless the server rejects the call.
 */
package app.smiles

import com.google.gson.Gson
import app.content.cache.ContentActionRepository
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.Observable
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse

class UnsmileAction constructor(
    private val garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : SmileActionBase(gson) {
    protected override fun sendRequest(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return garlaVelContentRepository.deleteUnsmile(contentId, from, feedSource)
    }

    /**
     * Runs only on failure and defaults to true. A network failure or a missing error body leaves
     * unsmiled true. A 400 carrying not_unsmiled still yields true, because the status check
     * already differs.
     */
    protected override fun applyResult(content: GarlaVel, throwable: Throwable) {
        // Only a 403 "not_unsmiled" error leaves the content marked as not unsmiled
        content.unsmiled = when (throwable) {
            is FunCorpRestErrorException -> when (throwable.getFunCorpRestError()) {
                null -> true
                else -> throwable.getFunCorpRestError()!!.status != HttpResponseCode.FORBIDDEN.code || throwable.getFunCorpRestError()!!
                    .error != "not_unsmiled"
            }
            else -> true
        }
    }
}
