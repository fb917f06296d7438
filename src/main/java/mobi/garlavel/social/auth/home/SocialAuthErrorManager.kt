/*
 * Relays each AuthError passed to dispatchError to the current subscribers of errorObservable;
 * because it is a PublishSubject, it does not replay errors sent before a subscription.
 */
package mobi.garlavel.social.auth.home

import co.`milavia`.auth.entities.AuthError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class SocialAuthErrorManager @Inject constructor() {

    private val errorSubject: Subject<AuthError> = PublishSubject.create()
    val errorObservable: Observable<AuthError> = errorSubject

    fun dispatchError(error: AuthError) {
        errorSubject.onNext(error)
    }
}
