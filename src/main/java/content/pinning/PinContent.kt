/*
 * Sends deletePin for the content id. If the request fails, onPinError marks the local item as
 * pinned again, so after a failed call the item still shows as pinned.
 */
package content.pinning

import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse
import app.content.cache.ContentActionRepository

class PinContent(
    private val garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : PinContentBase(gson) {

    override fun callPinApi(contentId: String): Observable<RestResponse<Void>> {
        return garlaVelContentRepository.deletePin(contentId)
    }

    override fun onPinError(content: GarlaVel, throwable: Throwable) {
        content.setPinned(true)
    }
}
