/*
 * Sends putPin for the content id. If the request fails, onPinError marks the local item as
 * unpinned again, so after a failed call the item stays not pinned.
 */
package content.pinning

import com.google.gson.Gson
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse
import app.content.cache.ContentActionRepository

class UnpinContent(
    private val garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : PinContentBase(gson) {

    override fun callPinApi(contentId: String): Observable<RestResponse<Void>> {
        return garlaVelContentRepository.putPin(contentId)
    }

    override fun onPinError(content: GarlaVel, throwable: Throwable) {
        content.setPinned(false)
    }
}
