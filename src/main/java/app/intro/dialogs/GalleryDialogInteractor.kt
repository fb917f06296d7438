package app.intro.dialogs

import io.reactivex.Observable
import rx.ext.lock

class GalleryDialogInteractor {
    private val subject = io.reactivex.subjects.PublishSubject.create<Any>()

    val observable: Observable<Any> = subject

    /**
     * Each call pushes the lock value to every subscriber of observable.
     */
    fun emit() {
        subject.onNext(lock)
    }
}
