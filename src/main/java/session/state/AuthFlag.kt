/*
 * Flag that is set at creation and at each session start; clear() resets it until the next
 * session.
 */
package session.state

import app.session.UISessionListener

class AuthFlag : UISessionListener {
    private var flag = true

    override fun onSessionStarted(isFromAuth: Boolean) {
        flag = true
    }

    fun isSet(): Boolean {
        return flag
    }

    fun clear() {
        flag = false
    }
}
