/*
 * Adds remote availability checks for email and nick to registration, each run through a
 * validation request function that the caller supplies.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.validation.FieldAvailability
import io.reactivex.Observable

interface ISocialRegisterInteractor : IRegisterInteractor {

    fun checkEmail(validationRequest: (String) -> Observable<FieldAvailability>, email: String): Observable<Any>

    fun checkNick(validationRequest: (String) -> Observable<FieldAvailability>, nick: String): Observable<Any>
}
