package app.stubs

import app.auth.social.ValidatingRegistrar
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.validation.FieldAvailability
import h00.n_2

/**
 * All three operations fail with the same message, and validationRequest is never called, so no
 * nick or email is checked.
 */
class InvalidRegisterInteractor : ValidatingRegistrar {
    override fun validateNick(
        validationRequest: (String) -> n_2<FieldAvailability>,
        nick: String,
    ): n_2<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let(n_2::h0)
    }

    override fun validateEmail(
        validationRequest: (String) -> n_2<FieldAvailability>,
        email: String,
    ): n_2<Any> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let(n_2::h0)
    }

    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): n_2<AuthInfo> {
        return RuntimeException("ProjectInvalidRegisterInteractor").let(n_2::h0)
    }
}
