package auth.registration

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import h00.n_2
import k10.c_2
import mobi.garlavel.app.prefs.Prefs

class AuthFlowController(private val prefs: Prefs) {

    private var authSubject: c_2<AuthInfo>? = null

    /**
     * Each call replaces the stored subject, and later reports reach only the newest one.
     */
    fun createAuthObservable(): n_2<AuthInfo> {
        authSubject = c_2.create()
        return authSubject!!
    }

    fun reportRegisterError(error: RegisterError) {
        // Does nothing until createAuthObservable has been called.
        authSubject?.onError(error)
    }

    fun reportAuthSuccess(authInfo: AuthInfo) {
        // Both entries are removed even when no subject exists.
        prefs.remove("mobi.garlavel.app.Prefs.IMAGE_URL")
        prefs.remove("mobi.garlavel.app.Prefs.REFERRER_NAME")
        authSubject?.let {
            it.onNext(authInfo)
            it.onComplete()
        }
    }
}
