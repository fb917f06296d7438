package app.stubs

import app.logout.LogoutAction
import h00.n_2
import io.reactivex.Observable

class InvalidLogoutInteractor : LogoutAction {
    /**
     * Logout never succeeds; each call returns a RuntimeException through n_2::h0.
     */
    override fun perform(): n_2<Any> {
        return RuntimeException("ProjectInvalidLogoutInteractor").let { Observable.error(it) }
    }
}
