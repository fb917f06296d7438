/*
 * Runs the supplied availability request for a value. An unavailable answer becomes a BUSY
 * registration error, and an available one becomes Unit.
 */
package co.`milavia`.auth.validation

import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.util.AuthHelper
import io.reactivex.Observable
import javax.inject.Inject

class RemoteSocialValueValidator @Inject constructor() {

    fun isSocialValueValid(
        validationRequest: (String) -> Observable<FieldAvailability>,
        value: String
    ): Observable<Any> =
        validationRequest(value)
            .doOnNext {
                if (!it.available) {
                    // Throwing here ends the stream with this error.
                    throw RegisterError.ofType(AuthHelper.AuthErrorType.BUSY)
                }
            }
            .map { Unit }
}
