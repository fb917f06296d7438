package app.intro.dialogs

import h00.n_2
import rx.ext.lock

class GalleryDialogInteractor {
    private val subject = k10.c_2.U1<Any>()

    val observable: n_2<Any> = subject

    /**
     * Each call pushes the lock value to every subscriber of observable.
     */
    fun emit() {
        subject.a(lock)
    }
}
