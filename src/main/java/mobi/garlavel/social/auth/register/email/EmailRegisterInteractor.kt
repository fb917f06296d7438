/*
 * Email sign-up operations: checking that an email or nick is available and registering the
 * account, all subscribed on io. The two checks share one RemoteSocialValueValidator and differ
 * only in the request function they pass.
 */
package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.register.RegisterCredentials
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

class EmailRegisterInteractor(
        authSessionManager: AuthSessionManager,
        private val remoteSocialValueValidator: RemoteSocialValueValidator,
        private val nickValidationRequest: (String) -> Observable<FieldAvailability>,
        private val emailValidationRequest: (String) -> Observable<FieldAvailability>
) : IEmailRegisterInteractor {

    /**
     * The validator receives the request function together with the value and decides how to call
     * it.
     */
    override fun checkEmail(email: String): Observable<Any> =
            remoteSocialValueValidator.isSocialValueValid(emailValidationRequest, email)
                    .subscribeOn(Schedulers.io())

    override fun checkNick(nick: String): Observable<Any> =
            remoteSocialValueValidator.isSocialValueValid(nickValidationRequest, nick)
                    .subscribeOn(Schedulers.io())

    /**
     * The nick, email and password come from authInfo, and the auth system is always EMAIL. The
     * register response is discarded, and subscribers get back the same AuthInfo they passed in
     * for each response.
     */
    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
            GarlaVelRestRequestRx.Users.register(
                    AuthSystem.EMAIL,
                    RegisterCredentials(
                            nick = authInfo.nick,
                            email = authInfo.email,
                            isMailingAccepted = isMailingAccepted,
                            password = authInfo.password
                    )
            )
                    .map { authInfo }
                    .subscribeOn(Schedulers.io())
}
