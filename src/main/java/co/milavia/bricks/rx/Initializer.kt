package co.`milavia`.bricks.rx

import android.os.Bundle

import io.reactivex.Observable

/**
 * Provides initialization logic.
 */
interface Initializer {
    /**
     * Builds a rx [Observable], that is used to initialize something.
     *
     * @return an [Observable]
     */
    fun runInitialization(extras: Bundle = Bundle.EMPTY): Observable<Any>
}
