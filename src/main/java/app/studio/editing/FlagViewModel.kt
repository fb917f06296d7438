/*
 * Shares one Boolean flag across observers and replays the latest value to each new subscriber.
 */
package app.studio.editing

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FlagViewModel : ViewModel() {

    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val state: Observable<Boolean> = subject

    /**
     * A null value is dropped, so it never reaches subscribers.
     */
    fun publish(value: Boolean?) {
        value?.let { subject.onNext(it) }
    }
}
