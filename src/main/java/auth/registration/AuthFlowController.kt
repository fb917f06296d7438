/*
 * Turns registration results into one Rx stream per attempt. Reports made before
 * createAuthObservable are ignored.
 */
package auth.registration

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.app.prefs.Prefs

class AuthFlowController(private val prefs: Prefs) {

    private var authSubject: PublishSubject<AuthInfo>? = null

    /**
     * Each call replaces the subject, so earlier subscribers get no further events.
     */
    fun createAuthObservable(): Observable<AuthInfo> {
        authSubject = PublishSubject.create()
        return authSubject!!
    }

    fun reportRegisterError(error: RegisterError) {
        authSubject?.onError(error)
    }

    /**
     * The prefs are cleared even when no subject exists.
     */
    fun reportAuthSuccess(authInfo: AuthInfo) {
        prefs.remove("mobi.garlavel.app.Prefs.IMAGE_URL")
        prefs.remove("mobi.garlavel.app.Prefs.REFERRER_NAME")
        authSubject?.let {
            it.onNext(authInfo)
            it.onComplete()
        }
    }
}
