/*
 * Holds the selected data source in a BehaviorSubject, so each subscriber receives the latest
 * value first.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

class StudioSourceViewModel<T : DataSource> : ViewModel() {

    private val currentSourceObservable: BehaviorSubject<T> = BehaviorSubject.create()

    /**
     * Posts become changes only if setter was called at least once.
     */
    val currentSourceChanges: Observable<T> = currentSourceObservable

    var currentSource: T?
        get() = currentSourceObservable.value
        set(value) {
            if (value != null) {
                currentSourceObservable.onNext(value)
            } else {
                // Assigning null errors the subject for good: later non-null assignments are
                // ignored, currentSource reads null, and new subscribers get the IOException.
                currentSourceObservable.onError(IOException())
            }
        }
}
