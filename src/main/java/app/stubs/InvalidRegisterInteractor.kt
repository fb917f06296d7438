package app.stubs

import app.auth.social.ValidatingRegistrar
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.validation.FieldAvailability
import h00.n_2
import io.reactivex.Observable

/**
 * All three operations fail with the same message, and validationRequest is never called, so no
 * nick or email is checked.
 */
class InvalidRegisterInteractor : ValidatingRegistrar {
    override fun validateNick(
        validationRequest: (String) -> n_2<FieldAvailability>,
        nick: String,
    ): n_2<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }

    override fun validateEmail(
        validationRequest: (String) -> n_2<FieldAvailability>,
        email: String,
    ): n_2<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }

    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): n_2<AuthInfo> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let { Observable.error(it) }
    }
}
