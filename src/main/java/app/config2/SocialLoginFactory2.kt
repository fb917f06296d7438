/*
 * Default methods that each build a SocialLoginFlow from a token manager, an authenticator, a
 * context, a login-request function and a register-check function. Google login also takes a
 * credentials provider. The fallback and plain variants take the same five values. Three methods
 * call SoftAssert.fail with the current AppFlavor and return an InvalidSocialLoginInteractor built
 * only from the token manager and authenticator. DefaultSocialLoginFactory2 inherits all of these
 * bodies.
 */
package app.config2

import android.content.Context
import app.assertion.SoftAssert
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.stubs.InvalidSocialLoginInteractor
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function
import login.GoogleCredentialsProvider
import login.GoogleLogin
import login.LoginCredentials
import login.SocialLogin
import login.SocialLoginWithFallback
import login.flow.SocialLoginFlow

internal interface SocialLoginFactory2 {

    /**
     * loginRequest maps context, auth type and credentials to a nullable Observable of a nullable
     * AccessToken. checkForRegisterAction maps an auth type and user to an RxJava Function from
     * Throwable to Observable<AuthSession>.
     */
    fun createGoogleLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        googleLoginCredentialsProvider: GoogleCredentialsProvider,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // The argument order differs from the parameter order: manager and authenticator come
        // first, then context, then the credentials provider, then the two functions.
        return GoogleLogin(
            socialTokenProvider,
            socialAuthenticator,
            context,
            googleLoginCredentialsProvider,
            loginRequest,
            checkForRegisterAction
        )
    }

    fun createAlternateLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // Same order as GoogleLogin without the credentials provider.
        return SocialLoginWithFallback(
            socialTokenProvider,
            socialAuthenticator,
            context,
            loginRequest,
            checkForRegisterAction
        )
    }

    fun createNoOpLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // This uses SoftAssert rather than the Assert used by the ad factory. Context,
        // loginRequest and the register check are not given to the placeholder.
        SoftAssert.fail("There is no login interactor for the project: " + AppFlavor.current)
        return InvalidSocialLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    fun createDefaultNoOpLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // Same report and placeholder as createNoOpLogin, with identical message text.
        SoftAssert.fail("There is no login interactor for the project: " + AppFlavor.current)
        return InvalidSocialLoginInteractor(socialTokenProvider, socialAuthenticator)
    }
    fun createUnsupportedLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // Again the same message and placeholder as the two methods above.
        SoftAssert.fail("There is no login interactor for the project: " + AppFlavor.current)
        return InvalidSocialLoginInteractor(socialTokenProvider, socialAuthenticator)
    }
    fun createStandardLogin(
        context: Context,
        socialTokenProvider: SocialLoginManager,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthType, LoginCredentials, Observable<AccessToken?>?>,
        checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>
    ): SocialLoginFlow {
        // Same argument order as SocialLoginWithFallback; only the concrete flow class differs.
        return SocialLogin(
            socialTokenProvider,
            socialAuthenticator,
            context,
            loginRequest,
            checkForRegisterAction
        )
    }
}
