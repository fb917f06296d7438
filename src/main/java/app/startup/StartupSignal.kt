package app.startup

import h00.u_2
import k10.f_2

object StartupSignal {
    private var completionSubject: f_2<Unit> = f_2.create<Unit>()

    fun asObservable(): u_2<Unit> = completionSubject

    fun hasValue(): Boolean = completionSubject.hasValue()

    /**
     * Emits on the same subject that asObservable returns and hasValue checks.
     */
    fun emit() = completionSubject.onSuccess(Unit)
}
