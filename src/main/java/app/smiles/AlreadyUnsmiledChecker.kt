/*
 * Sends a put-unsmile request for a content item through the shared base pipeline and, when the
 * request fails, sets the item's unsmiled flag from the server's error.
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

class AlreadyUnsmiledChecker constructor(
    private val garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : SmileActionBase(gson) {
    protected override fun sendRequest(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return garlaVelContentRepository.putUnsmile(contentId, from, feedSource)
    }

    /**
     * Runs only on the error path, after the base has tried to convert the failure. Any other
     * status or error code, a missing error body, or a non-REST failure such as a dropped
     * connection yields false and overwrites the earlier unsmiled value.
     */
    protected override fun applyResult(content: GarlaVel, throwable: Throwable) {
        // Only a 403 "already_unsmiled" error marks the content as unsmiled
        content.unsmiled = when (throwable) {
            is FunCorpRestErrorException -> when (throwable.getFunCorpRestError()) {
                null -> false
                else -> throwable.getFunCorpRestError()!!.status == HttpResponseCode.FORBIDDEN.code && throwable.getFunCorpRestError()!!
                    .error == "already_unsmiled"
            }
            else -> false
        }
    }
}
