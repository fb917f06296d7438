/*
 * Exchanges login credentials for an access token through the auth service held by Retrofit, and
 * also fetches the signed-in Google person and revokes tokens. Both public getTokenRx overloads
 * funnel into the private one. An AuthType is mapped to a grant-type string, while an AuthSystem
 * is first turned into an AuthType through its reg type. Each emitted token passes through
 * AccessTokenValidator before subscribers receive it.
 */
package mobi.garlavel.rest.retrofit

import android.content.Context
import auth.type.AuthType
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.Person
import io.reactivex.Observable
import login.LoginCredentials
import app.auth.AccessTokenValidator
import okhttp3.ResponseBody
import retrofit2.Response

class GarlaVelOAuthRequest(private val retrofit: Retrofit) {

    /**
     * oAuth
     */
    fun getTokenRx(context: Context, authSystem: AuthType, credentials: LoginCredentials): Observable<AccessToken> =
            getTokenRx(context, getGrantTypeByAuthSystem(authSystem), credentials)

    /**
     * Goes through the AuthType overload, so both entry points share one grant-type mapping.
     */
    fun getTokenRx(context: Context, authSystem: AuthSystem, credentials: LoginCredentials): Observable<AccessToken> =
            getTokenRx(context, AuthType.fromRegType(authSystem.toRegType()), credentials)

    private fun getTokenRx(context: Context, grantType: String, credentials: LoginCredentials): Observable<AccessToken> {
        return retrofit.auth.value.getTokenRx(grantType, credentials.uid, credentials.token, credentials.secret,
                credentials.email, credentials.password)
                .doOnNext {
                    // Inside doOnNext this runs for each token before downstream onNext, and an
                    // exception thrown here reaches subscribers as a stream error.
                    AccessTokenValidator.validateAccessToken(context, it)
                }
    }

    /**
     * For example, GOOGLE yields urn:garlavel:oauth2:google and EMAIL yields password; any other
     * AuthType throws IllegalStateException before a request is made.
     */
    private fun getGrantTypeByAuthSystem(authSystem: AuthType): String =
            when (authSystem) {
                AuthType.FACEBOOK -> GRANT_TYPE_FACEBOOK
                AuthType.TWITTER -> GRANT_TYPE_TWITTER
                AuthType.GOOGLE -> GRANT_TYPE_GOOGLE
                AuthType.APPLE -> GRANT_TYPE_APPLE
                AuthType.ODNOKLASSNIKI -> GRANT_TYPE_ODNOKLASSNIKI
                AuthType.VK -> GRANT_TYPE_VK
                AuthType.EMAIL -> GRANT_TYPE_PASSWORD
                else -> throw IllegalStateException("Unknown AuthSystem")
            }

    fun getSelfPersonFromGoogle(accessToken: String?): Observable<Person> {
        // Wraps the raw token as a bearer Authorization value for the People call.
        val authorization = Authenticator.createBearerAccessToken(accessToken)
        return retrofit.googlePeople.value.getSelfPerson(authorization)
    }

    fun revokeToken(token: String?): Observable<Response<ResponseBody>> {
        return retrofit.auth.value.revokeToken(token)
    }

    companion object {
        /**
         * Grant-type strings sent to the token endpoint; only the email login uses password.
         */
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_FACEBOOK = "urn:garlavel:oauth2:facebook"
        const val GRANT_TYPE_TWITTER = "urn:garlavel:oauth2:twitter"
        const val GRANT_TYPE_GOOGLE = "urn:garlavel:oauth2:google"
        const val GRANT_TYPE_ODNOKLASSNIKI = "urn:garlavel:oauth2:odnoklassniki"
        const val GRANT_TYPE_VK = "urn:garlavel:oauth2:vk"
        const val GRANT_TYPE_APPLE = "urn:garlavel:oauth2:apple"
    }
}
