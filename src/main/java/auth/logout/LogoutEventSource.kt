/*
 * Passes logout results to observers: getLogoutObservable creates a fresh relay and a shared
 * stream, and onComplete emits one marker value then completes, while onError fails it; calls made
 * before any getLogoutObservable are dropped.
 */
package auth.logout

import co.`milavia`.auth.entities.LogoutError
import io.reactivex.Observable
import relay.SubjectRelay
import co.`milavia`.bricks.utils.ACTION_PERFORMED as Lock

class LogoutEventSource {

    private var subject: SubjectRelay<Any>? = null

    private var observable: Observable<Any>? = null

    fun onError(logoutError: LogoutError) {
        subject?.onError(logoutError)
    }

    fun onComplete() {
        subject?.run {
            onNext(Lock)
            onComplete()
        }
    }

    /**
     * Each call replaces the relay, so streams returned earlier get no later events.
     */
    fun getLogoutObservable(): Observable<Any> {
        subject = SubjectRelay.create()
        observable = subject!!.hide().share()
        return observable!!
    }
}
