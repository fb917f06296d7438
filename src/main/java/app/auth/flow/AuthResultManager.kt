package app.auth.flow

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * Manages the result of an authentication flow and
 * provides an observable stream of the result.
 */
class AuthResultManager : Consumer<Any> {

    private var authResultSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Always assigned in init through setSubject, before getAuthResult can be called.
     */
    private lateinit var authResult: Observable<Int>

    init {
        setSubject(PublishSubject.create())
    }

    private fun setSubject(value: PublishSubject<Int>) {
        authResultSubject = value
        authResult = value.share()
    }

    fun getAuthResult(): Observable<Int> {
        return authResult
    }

    override fun accept(t: Any?) {
        // Each accepted value completes the current subject after one RESULT_OK, so an observer of
        // the old result sees a single value.
        authResultSubject.onNext(Activity.RESULT_OK)
        authResultSubject.onComplete()

        // replace subject for start new auth process
        setSubject(PublishSubject.create())
    }
}
