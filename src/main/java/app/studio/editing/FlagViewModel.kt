package app.studio.editing

import androidx.lifecycle.ViewModel
import h00.n_2
import k10.b_2

class FlagViewModel : ViewModel() {

    private val subject: b_2<Boolean> = b_2.create()

    val state: n_2<Boolean> = subject

    /**
     * Null values are dropped and nothing reaches the subject.
     */
    fun publish(value: Boolean?) {
        value?.let { subject.onNext(it) }
    }
}
