package app.stubs

import app.logout.LogoutAction
import io.reactivex.Observable

class InvalidLogoutInteractor : LogoutAction {
    /**
     * Logout never succeeds; each call returns a RuntimeException through Observable::h0.
     */
    override fun perform(): Observable<Any> {
        return RuntimeException("ProjectInvalidLogoutInteractor").let { Observable.error(it) }
    }
}
