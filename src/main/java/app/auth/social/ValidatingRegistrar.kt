/*
 * Adds nick and email checks to Registrar; each receives the lookup request as a function and
 * reports the outcome as an Observable.
 */
package app.auth.social

import co.`milavia`.auth.validation.FieldAvailability
import io.reactivex.Observable

interface ValidatingRegistrar: Registrar {
        fun validateNick(validationRequest: (String) -> Observable<FieldAvailability>, nick: String): Observable<Any>
        fun validateEmail(validationRequest: (String) -> Observable<FieldAvailability>, email: String): Observable<Any>
    }
