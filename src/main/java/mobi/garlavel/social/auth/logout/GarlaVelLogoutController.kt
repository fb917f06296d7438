/*
 * Turns logout outcomes into an Rx stream: observe makes a new subject and returns a shared
 * refCounted view of it, and the success or error callbacks push into whichever subject is
 * current.
 */
package mobi.garlavel.social.auth.logout

import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class GarlaVelLogoutController @Inject constructor() {

    private var logoutSubject: PublishSubject<Any>? = null
    private var logoutObservable: Observable<Any>? = null

    fun observe(): Observable<Any> {
        // Each call replaces the subject, so observers from earlier calls stop receiving results.
        logoutSubject = PublishSubject.create()
        val sharedObservable = logoutSubject?.publish()?.refCount()
        logoutObservable = sharedObservable

        return logoutObservable!!
    }

    fun onLogoutError(logoutError: LogoutError) {
        // Before the first observe call the subject is null and results are dropped.
        logoutSubject?.let {
            it.onError(logoutError)
        }
    }

    fun onLogoutSuccess() {
        logoutSubject?.let {
            it.onNext(ACTION_PERFORMED)
            it.onComplete()
        }
    }
}
