/*
 * Gathers the three injected session data managers into a single list typed by their shared
 * UISessionDataManager contract.
 */
package mobi.garlavel.app.session

import javax.inject.Inject
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage

class UISessionDataManagersProvider @Inject constructor(
    private val elementsSessionDataManager: ElementsUISessionDataManager,
    private val userSessionStorage: UserUISessionStorage,
    private val userSessionDataManager: UserUISessionDataManager,
) {
    fun provideSessionDataManagers(): List<UISessionDataManager> {
        // The list keeps this order, so anything iterating it reaches the elements manager first
        // and the user storage last.
        return listOf(
            elementsSessionDataManager,
            userSessionDataManager,
            userSessionStorage
        )
    }
}
