/*
 * Passes each AuthError given to emitError into a PublishSubject, which keeps no history and
 * reaches only observers already subscribed.
 */
package app.auth.flow

import co.`milavia`.auth.entities.AuthError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class AuthErrorEmitter {

    private val errorSubject: Subject<AuthError> = PublishSubject.create()
    private val errors: Observable<AuthError> = errorSubject

    fun emitError(error: AuthError) {
        errorSubject.onNext(error)
    }
}
