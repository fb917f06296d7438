package fieldvalidation

import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.validation.FieldAvailability
import h00.n_2
import co.`milavia`.auth.util.AuthHelper
import rx.ext.lock

class FieldAvailabilityValidator {

    fun validateField(
        validationRequest: (String) -> n_2<FieldAvailability>,
        value: String
    ): n_2<Any> =
        validationRequest(value)
            .doOnNext {
                // An unavailable value fails the stream with a BUSY field error and emits nothing.
                if (!it.available) {
                    throw RegisterError.ofType(AuthHelper.AuthErrorType.BUSY)
                }
            }.map {
                lock
            }
}
