/*
 * Carries screen-completion events from onboarding screens to the controller, one instance per
 * activity scope; a PublishSubject drops events sent before anyone subscribes.
 */
package mobi.garlavel.onboarding.main

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class OnboardingScreenInteractions @Inject constructor() : Interactions {

    private val screenSubject = PublishSubject.create<Any>()

    val screenObservable: Observable<Any> get() = screenSubject

    fun screenCompleted() {
        screenSubject.onNext(ACTION_PERFORMED)
    }
}
