package app.auth.flow

import android.app.Activity
import h00.n_2
import k10.c_2
import n00.g_2

/**
 * Manages the result of an authentication flow and
 * provides an observable stream of the result.
 */
class AuthResultManager : g_2<Any> {

    private var authResultSubject: c_2<Int> = c_2.create()

    /**
     * Always assigned in init through setSubject, before getAuthResult can be called.
     */
    private lateinit var authResult: n_2<Int>

    init {
        setSubject(c_2.create())
    }

    private fun setSubject(value: c_2<Int>) {
        authResultSubject = value
        authResult = value.share()
    }

    fun getAuthResult(): n_2<Int> {
        return authResult
    }

    override fun accept(t: Any?) {
        // Each accepted value completes the current subject after one RESULT_OK, so an observer of
        // the old result sees a single value.
        authResultSubject.onNext(Activity.RESULT_OK)
        authResultSubject.onComplete()

        // replace subject for start new auth process
        setSubject(c_2.create())
    }
}
