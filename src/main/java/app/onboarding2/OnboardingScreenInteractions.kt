package app.onboarding2

import h00.n_2
import k10.c_2
import rx.ext.lock

class OnboardingScreenInteractions {

    private val screenEventsSubject = c_2.create<Any>()
    private val screenEvents: n_2<Any> = screenEventsSubject

    fun getScreenEvents(): n_2<Any> {
        return screenEvents
    }

    /**
     * The only method here that emits; callers receive the stream through getScreenEvents.
     */
    fun emitCompletion() {
        screenEventsSubject.onNext(lock)
    }
}
