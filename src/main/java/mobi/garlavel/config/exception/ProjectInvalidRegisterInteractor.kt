/*
 * A social registration interactor whose three operations all fail the same way. The email and
 * nick checks never call the validationRequest they receive, and performRegister ignores the auth
 * info and mailing flag. Each returns an Observable that errors at once with a RuntimeException
 * naming the class.
 */
package mobi.garlavel.config.exception

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.validation.FieldAvailability
import io.reactivex.Observable

class ProjectInvalidRegisterInteractor : ISocialRegisterInteractor {

    override fun checkEmail(
        validationRequest: (String) -> Observable<FieldAvailability>,
        email: String
    ): Observable<Any> =
        Observable.error(RuntimeException("ProjectInvalidRegisterInteractor"))

    override fun checkNick(
        validationRequest: (String) -> Observable<FieldAvailability>,
        nick: String
    ): Observable<Any> =
        Observable.error(RuntimeException("ProjectInvalidRegisterInteractor"))

    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
        Observable.error(RuntimeException("ProjectInvalidRegisterInteractor"))
}
