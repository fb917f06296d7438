/*
 * Collects the three session-aware components into the list that UISessionManager notifies on
 * every session start and end.
 */
package app.session

import app.feed.extras.ExtraElementsController
import session.state.AuthFlag
import session.state.SessionStorage

class UISessionListenersProvider constructor(
        private val elementsUISessionDataManager: ExtraElementsController,
        private val userUISessionStorage: SessionStorage,
        private val userUISessionDataManager: AuthFlag) {

    fun getSessionListeners(): List<UISessionListener> {
        // Listeners are called in this list order for both start and end events.
        return listOf(
                elementsUISessionDataManager,
                userUISessionDataManager,
                userUISessionStorage)
    }
}
