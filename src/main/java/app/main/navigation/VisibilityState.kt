/*
 * Holds the latest visibility flag in a BehaviorSubject: new subscribers receive the last value
 * set, and nothing before the first setVisibility call.
 */
package app.main.navigation

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject


class VisibilityState {

    private val visibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val visibilityObservable: Observable<Boolean> get() = visibilitySubject

    fun setVisibility(visibility: Boolean) {
        visibilitySubject.onNext(visibility)
    }
}
