/*
 * Turns a login failure into either a registration-needed LoginResult or a re-emitted error;
 * checkForRegister wraps checkRegisterError as an RxJava Function.
 */
package mobi.garlavel.social.auth

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import mobi.garlavel.rest.RequestErrorConsumer

class RegisterManager @Inject constructor(private val requestErrorConsumer: RequestErrorConsumer) {
    private fun checkRegisterError(
        authSystem: AuthSystem,
        user: AuthUser,
        error: Throwable
    ): Observable<LoginResult> {
        // Errors that can't be converted to a rest error are re-emitted unchanged.
        val restError = requestErrorConsumer.tryConvertToRestError(error)
        return when {
            restError == null -> {
                Observable.error(error)
            }
            // An "invalid_grant" error emits one LoginResult with an empty AccessToken and the
            // flag true.
            restError.funCorpRestError.error == "invalid_grant" -> {
                Observable.just(LoginResult(authSystem, AccessToken(), user, true))
            }
            else -> {
                Observable.error(restError)
            }
        }
    }

    fun checkForRegister(
        authSystem: AuthSystem,
        user: AuthUser
    ): Function<Throwable, Observable<LoginResult>> {
        // Captures authSystem and user so any error passed in later can yield a LoginResult.
        return Function {
            checkRegisterError(authSystem, user, it)
        }
    }
}
