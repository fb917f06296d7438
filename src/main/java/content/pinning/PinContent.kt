package content.pinning

import com.google.gson.Gson
import h00.n_2
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse
import app.content.cache.ContentActionRepository

/**
 * Sends deletePin; if it fails, the local flag is set back to pinned.
 */
class PinContent(
    private val garlaVelContentRepository: ContentActionRepository,
    gson: Gson
) : PinContentBase(gson) {

    override fun callPinApi(contentId: String): n_2<RestResponse<Void>> {
        return garlaVelContentRepository.deletePin(contentId)
    }

    override fun onPinError(content: GarlaVel, throwable: Throwable) {
        content.setPinned(true)
    }
}
