package app.main.navigation

import h00.n_2
import k10.b_2

class VisibilityState {

    /**
     * Created once per instance, so every reader of visibilityObservable shares this one subject.
     */
    private val visibilitySubject: b_2<Boolean> = b_2.create()

    val visibilityObservable: n_2<Boolean> get() = visibilitySubject

    fun setVisibility(visibility: Boolean) {
        visibilitySubject.onNext(visibility)
    }
}
