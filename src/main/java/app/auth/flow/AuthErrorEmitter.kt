package app.auth.flow

import co.`milavia`.auth.entities.AuthError
import h00.n_2
import k10.c_2
import k10.g_2

class AuthErrorEmitter {

    private val errorSubject: g_2<AuthError> = c_2.create()
    private val errors: n_2<AuthError> = errorSubject

    fun emitError(error: AuthError) {
        // Each error goes to errorSubject, which this class never completes.
        errorSubject.onNext(error)
    }
}
