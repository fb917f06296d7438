/*
 * Pins an item on the server through the content repository. If that request fails, revertPinState
 * clears the pinned flag, undoing the pin that was set before the request.
 */
package mobi.garlavel.social.share.actions.pin

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse

class PutPinInteractions @Inject constructor(
    private val repository: GarlaVelContentRepository,
    gson: Gson
) : BasePinInteractions(gson) {

    override fun requestPinChange(contentId: String): Observable<RestResponse<Void>> {
        return repository.putPin(contentId)
    }

    override fun revertPinState(content: GarlaVel, throwable: Throwable) {
        // The item counts as pinned before this call, so clearing the flag restores the earlier
        // state.
        content.setPinned(false)
    }
}
