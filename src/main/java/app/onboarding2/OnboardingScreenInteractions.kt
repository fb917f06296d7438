/*
 * Holds the stream of onboarding screen events, which is shared between onboarding screens and the
 * presenter that reacts to each event.
 */
package app.onboarding2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import rx.ext.lock

class OnboardingScreenInteractions {

    /**
     * A PublishSubject delivers only the events emitted after a subscriber attaches.
     */
    private val screenEventsSubject = PublishSubject.create<Any>()
    private val screenEvents: Observable<Any> = screenEventsSubject

    fun getScreenEvents(): Observable<Any> {
        return screenEvents
    }

    fun emitCompletion() {
        screenEventsSubject.onNext(lock)
    }
}
