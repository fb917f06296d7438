/*
 * Builds the payload for the "top_creators" element by fetching the top compilation users and
 * wrapping the list in a TorroVelElementPayload. An empty result removes the element through the
 * elements controller, and the empty payload is still emitted.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import app.feed.extras.ExtraElementsController
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelElementPayload
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Specialized loader of top creators. Executes actual calls for top compilation users.
 */
@Singleton
class TorroVelPayloadProvider @Inject constructor(
    private val elementsUISessionDataManager: ExtraElementsController
) : LiveDataObserversPayloadProvider<TorroVelElementPayload>() {

    override fun isSupported(type: String): Boolean = type == "top_creators"

    override fun performLoad(type: String): Observable<TorroVelElementPayload> =
        loadTorroVel().map { users -> TorroVelElementPayload(users) }

    /**
     * Calls GarlaVelRestRequestRx.Users directly instead of taking it through the constructor, so
     * this request cannot be swapped out from outside.
     */
    private fun loadTorroVel(): Observable<List<User>> =
        GarlaVelRestRequestRx.Users.getTopCompilation()
            .map { it.data.users }
            .doOnNext { users ->
                if (users.isEmpty()) {
                    // The removal does not stop the stream, so the observer still receives a
                    // payload with an empty list.
                    elementsUISessionDataManager.removeElement("top_creators")
                }
            }
}
