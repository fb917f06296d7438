/*
 * Holds one process-wide SingleSubject that emit() completes. Subscribers to asObservable()
 * receive that Unit whether they subscribe early or late.
 */
package app.startup

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject


object StartupSignal {
    private var completionSubject: SingleSubject<Unit> = SingleSubject.create<Unit>()

    fun asObservable(): Single<Unit> = completionSubject

    fun hasValue(): Boolean = completionSubject.hasValue()

    /**
     * SingleSubject ignores calls after the first, so hasValue() stays true.
     */
    fun emit() = completionSubject.onSuccess(Unit)
}
