/*
 * Fetches the top creators compilation, takes its users and wraps them in a TorroVelElementPayload
 * for the "top_creators" type. An empty list also removes that element from the session
 * controller.
 */
package app.evvavel

import app.feed.extras.ExtraElementsController
import io.reactivex.Observable
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelElementPayload
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class TorroVelLoader(private val elementsUISessionDataManager: ExtraElementsController) : LiveDataLoader<TorroVelElementPayload>() {

    /**
     * Only this exact string matches.
     */
    override fun supports(type: String) = type == "top_creators"

    private fun loadTopCreatorUsers(): Observable<List<User>> {
        return GarlaVelRestRequestRx.Users.getTopCompilation()
                .map { (it.data as Compilation).users }
                .doOnNext {
                    // The payload is still emitted after removal, even for an empty list.
                    if (it.isEmpty()) {
                        // no top creators: drop the element from the session
                        elementsUISessionDataManager.removeElement("top_creators")
                    }
                }
    }

    override fun createObservable(type: String): Observable<TorroVelElementPayload> {
        return loadTopCreatorUsers()
                .map { TorroVelElementPayload(it) }
    }
}
