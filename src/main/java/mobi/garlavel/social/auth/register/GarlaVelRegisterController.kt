/*
 * Delivers registration results to the caller of the latest observe through a new subject. On
 * success it emits the AuthInfo and completes; on failure it signals the RegisterError. Results
 * sent before observe is first called are dropped.
 */
package mobi.garlavel.social.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class GarlaVelRegisterController @Inject constructor(private val prefs: Prefs) {

    private var registerSubject: PublishSubject<AuthInfo>? =
            null

    fun observe(): Observable<AuthInfo> {
        registerSubject = PublishSubject.create()
        return registerSubject!!
    }

    fun onRegisterError(error: RegisterError) {
        registerSubject?.onError(error)
    }

    fun onRegisterSuccess(authInfo: AuthInfo) {
        // Two stored prefs entries are removed on success, before the result is emitted.
        prefs.apply {
            remove("mobi.garlavel.app.Prefs.IMAGE_URL")
            remove("mobi.garlavel.app.Prefs.REFERRER_NAME")
        }

        registerSubject?.run {
            onNext(authInfo)
            onComplete()
        }
    }
}
