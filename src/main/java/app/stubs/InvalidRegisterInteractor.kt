/*
 * Registrar whose every method fails: each call returns an Observable that emits a new
 * RuntimeException as its error, and the validationRequest function is never called.
 */
package app.stubs

import app.auth.social.ValidatingRegistrar
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.validation.FieldAvailability
import io.reactivex.Observable

class InvalidRegisterInteractor : ValidatingRegistrar {
    override fun validateNick(
        validationRequest: (String) -> Observable<FieldAvailability>,
        nick: String,
    ): Observable<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }

    override fun validateEmail(
        validationRequest: (String) -> Observable<FieldAvailability>,
        email: String,
    ): Observable<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }

    /**
     * Registration fails with the same message as the validators, so subscribers cannot tell the
     * three calls apart by message alone.
     */
    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }
}
