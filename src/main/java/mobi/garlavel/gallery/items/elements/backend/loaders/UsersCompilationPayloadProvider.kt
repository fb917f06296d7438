/*
 * Loads a random extended user compilation for the element type "user_compilation_d" and unwraps
 * its data. When the compilation has no users, the element type is removed from the UI session
 * data, but the compilation is still emitted to observers. Loading and observer plumbing come from
 * LiveDataObserversPayloadProvider.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders

import io.reactivex.Observable
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.rest.content.extraElements.CompilationExtended
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UsersCompilationPayloadProvider(

        private val elementsUISessionDataManager: ElementsUISessionDataManager,
        private val users: GarlaVelRestRequestRx.Users

) : LiveDataObserversPayloadProvider<CompilationExtended>() {

    override fun isSupported(type: String): Boolean = "user_compilation_d" == type

    override fun performLoad(type: String): Observable<CompilationExtended> = users
            .getRandomCompilationExtended(0, 10)
            .map { it.data }
            .doOnNext { extended ->
                if (extended.users.isEmpty()) {
                    elementsUISessionDataManager.removeElement(type)
                }
            }

    /**
     * Injection uses this constructor, which passes the GarlaVelRestRequestRx.Users object to the
     * primary constructor; the primary constructor accepts any Users instance.
     */
    @Inject
    constructor(elementsUISessionDataManager: ElementsUISessionDataManager) :
            this(elementsUISessionDataManager, GarlaVelRestRequestRx.Users)
}
