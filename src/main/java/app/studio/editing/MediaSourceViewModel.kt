package app.studio.editing

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

/**
 * View model that shares the current [MediaSource] with its observers.
 */
class MediaSourceViewModel<T : MediaSource> : ViewModel() {

    private val subject: BehaviorSubject<T> = BehaviorSubject.create()

    val state: Observable<T> = subject

    /**
     * Getter and setter both go through the subject; no separate field holds the value.
     */
    var value: T?
        get() = subject.getValue()
        set(value) {
            if (value != null) {
                subject.onNext(value)
            } else {
                // A missing source ends the stream with an error
                subject.onError(IOException())
            }
        }
}
