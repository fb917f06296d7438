package app.intro.dialogs

import h00.n_2
import rx.ext.lock

class GalleryDialogInteractor {
    private val subject = io.reactivex.subjects.PublishSubject.create<Any>()

    val observable: n_2<Any> = subject

    /**
     * Each call pushes the lock value to every subscriber of observable.
     */
    fun emit() {
        subject.onNext(lock)
    }
}
