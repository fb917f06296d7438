package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Determines if content has completed processing or not.
 *
 * The latest value is retained, similar to LiveData.
 */
class StudioContentStateViewModel : ViewModel() {
    private val statusSubject = BehaviorSubject.create<Boolean>()
    val statusChanges: Observable<Boolean> = statusSubject
    val isContentReady: Boolean? get() = statusSubject.value

    /**
     * Null is ignored, so the last reported state stays. isContentReady stays null until the first
     * non-null value arrives.
     */
    fun setContentReady(value: Boolean?) {
        if (value != null) {
            statusSubject.onNext(value)
        }
    }
}
