/*
 * Runs the given availability request for a value. Any emitted result marked unavailable throws a
 * BUSY RegisterError inside doOnNext, which RxJava turns into an error signal. Each available
 * result is mapped to lock.
 */
package fieldvalidation

import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.auth.util.AuthHelper
import io.reactivex.Observable
import rx.ext.lock

class FieldAvailabilityValidator {

    fun validateField(
        validationRequest: (String) -> Observable<FieldAvailability>,
        value: String
    ): Observable<Any> =
        validationRequest(value)
            .doOnNext {
                if (!it.available) {
                    throw RegisterError.ofType(AuthHelper.AuthErrorType.BUSY)
                }
            }.map {
                lock
            }
}
