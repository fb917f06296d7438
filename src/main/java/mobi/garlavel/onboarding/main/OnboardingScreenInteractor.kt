/*
 * Relays onboarding-screen completion: screenCompleted emits ACTION_PERFORMED through a
 * PublishSubject exposed as screenObservable, which delivers only to subscribers already attached
 * and replays nothing.
 */
package mobi.garlavel.onboarding.main

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class OnboardingScreenInteractor @Inject constructor() {

    private val screenSubject = PublishSubject.create<Any>()
    val screenObservable = screenSubject as Observable<Any>

    fun screenCompleted() {
        screenSubject.onNext(ACTION_PERFORMED)
    }

}
