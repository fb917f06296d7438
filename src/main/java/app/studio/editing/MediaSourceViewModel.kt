package app.studio.editing

import androidx.lifecycle.ViewModel
import h00.n_2
import k10.b_2
import java.io.IOException

/**
 * View model that shares the current [MediaSource] with its observers.
 */
class MediaSourceViewModel<T : MediaSource> : ViewModel() {

    private val subject: b_2<T> = b_2.create()

    val state: n_2<T> = subject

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
