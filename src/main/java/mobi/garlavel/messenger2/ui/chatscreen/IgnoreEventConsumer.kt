/*
 * Accepts each SessionState and does nothing, since handleEvent has an empty body.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import session.SessionState

object IgnoreEventConsumer : (SessionState) -> Unit {

    private fun handleEvent(s: SessionState) {

    }

    override fun invoke(p1: SessionState) {
        handleEvent(p1)
    }
}
