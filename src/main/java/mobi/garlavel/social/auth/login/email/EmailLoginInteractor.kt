/*
 * Performs an email and password login through an injected request function and turns the returned
 * token into a LoginResult. The request is always sent with AuthSystem.EMAIL. Each emitted token
 * goes to AccessTokenValidator before it is mapped. The whole chain is subscribed on the IO
 * scheduler.
 */
package mobi.garlavel.social.auth.login.email

import android.content.Context
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginResult
import login.LoginCredentials
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.auth.AccessTokenValidator

class EmailLoginInteractor(
    private val context: Context,
    private val loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>
) : IEmailLoginInteractor {

    private fun requestLogin(authInfo: AuthInfo): Observable<LoginResult> {
        val credentials = LoginCredentials(email = authInfo.email, password = authInfo.password)
        return loginRequest(context, AuthSystem.EMAIL, credentials)
            .doOnNext { token ->
                AccessTokenValidator.validateAccessToken(context, token)
            }
            .map {
                // The result takes its authSystem from authInfo, not the EMAIL constant used for
                // the request, and carries an empty AuthUser.
                LoginResult(
                    authSystem = authInfo.authSystem,
                    accessToken = it,
                    user = AuthUser()
                )
            }
    }

    /**
     * subscribeOn moves the request and validation to IO, so callers must move results to the main
     * thread themselves, as EmailLoginPresenter does.
     */
    override fun performLogin(authInfo: AuthInfo): Observable<LoginResult> =
        requestLogin(authInfo)
            .subscribeOn(Schedulers.io())
}
