/*
 * Signs a user in with Apple through Firebase and turns the result into a SocialToken.
 * authenticate first resolves a token: it asks Firebase for the current user's token and reuses
 * the stored Apple credential while that token is unexpired; otherwise it clears the store and
 * runs the provider sign-in. Play Services tasks are wrapped as Observables that emit one Resource
 * and complete. The resolved token is then mapped to a SocialToken by the user mapper, with
 * subscription on the IO scheduler.
 */
package app.auth.facebook

import android.app.Activity
import app.auth3.SocialAuthenticator
import app.auth3.SocialToken
import auth.resource.Resource
import auth.social.AppleTokenStore
import auth.social.AppleUserMapper
import auth.type.AuthType
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import executor.DirectExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AppleAuthProvider(
    private val auth: FirebaseAuth,
    private val appleUserFetcher: AppleUserMapper,
    private val appleTokenStore: AppleTokenStore
) : SocialAuthenticator {

    private val providerType = AuthType.APPLE

    /**
     * The builder is kept rather than built here, so each sign-in builds a fresh provider
     * requesting email and name.
     */
    private val oAuthProvider =
        OAuthProvider.newBuilder("apple.com").apply { setScopes(listOf("email", "name")) }

    override fun getAuthSystem() = providerType

    override fun authenticate(activity: Activity): Observable<Resource<SocialToken>> {
        return resolveAccessToken(activity)
            .switchMap { fetchAppleUser(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun startOrResumeSignIn(
        activity: Activity,
        auth: FirebaseAuth,
        provider: OAuthProvider.Builder
    ): Observable<Resource<AuthResult>> {
        // A pending result from an earlier sign-in is observed first, so a second sign-in activity
        // is not started while one is still outstanding.
        return observeTask(auth.pendingAuthResult ?: auth.startActivityForSignInWithProvider(activity, provider.build()))
    }

    private fun signIn(activity: Activity): Observable<Resource<FirebaseAuthAccessToken>> {
        return startOrResumeSignIn(activity, auth, oAuthProvider).map {
            // Non-success results keep their status and error but lose their data, retyped for the
            // token stream.
            if (!Resource.factory.isSuccessWithException(it)) {
                Resource<FirebaseAuthAccessToken>(it.status, null, it.error)
            } else {
                val result = it.data!!

                val user = result.user
                val credential = result.credential
                // A missing user or a non-OAuth credential yields a loading resource with no data
                // rather than a success.
                if (user == null || credential !is OAuthCredential) {
                    Resource.factory.loading(null)
                } else {
                    // Saving here lets resolveAccessToken reuse the credential later; the ID token
                    // travels in the tokenSecret slot.
                    appleTokenStore.saveToken(activity, credential)
                    val accessToken = credential.accessToken!!
                    val secret = credential.idToken!!
                    Resource.factory.success(FirebaseAuthAccessToken(user, accessToken, secret))
                }
            }
        }
    }

    /***
     * Resolves what token should be used to retrieve up to date user data
     * If required this method will execute [signIn] to sign in with the required provider
     */
    private fun resolveAccessToken(activity: Activity): Observable<Resource<FirebaseAuthAccessToken>> {
        // The token is requested without forcing a refresh; a failure carries no GetTokenResult
        // and so falls through to signIn.
        return observeTask(auth.getAccessToken(false)).switchMap {
            val user = auth.currentUser
            val tokenResult = it.data as? GetTokenResult
            if (tokenResult == null || user == null) {
                signIn(activity)
            } else {
                val token = appleTokenStore.getStoredToken(activity)
                // Firebase gives the expiry in seconds, so 1_700_000_000 becomes 1_700_000_000_000
                // to compare with currentTimeMillis.
                val tokenExpiry = TimeUnit.SECONDS.toMillis(tokenResult.expirationTimestamp)

                // An expired Firebase token or a missing stored credential both clear the store
                // and force a new sign-in.
                if (tokenExpiry < System.currentTimeMillis() || token == null) {
                    appleTokenStore.clear2(activity)
                    signIn(activity)
                } else {
                    Observable.just(
                        Resource.factory.success(
                            FirebaseAuthAccessToken(
                                user,
                                token.accessToken,
                                token.tokenSecret
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Non-Firebase exceptions give null, so they are reported as plain errors.
     */
    private fun getErrorCode(e: Exception) = (e as? FirebaseAuthException)?.errorCode

    /**
     * Take the result of [Task] and represent it as an emitting Observable stream
     * @return Observable which streams the response of the [Task] and completes after emitting it
     */
    private fun <T> observeTask(task: Task<T>): Observable<Resource<T>> {

        return Observable.create { emitter ->
            val factory = Resource.factory

            // Listeners run directly on the thread that completes the task, with no hop to another
            // executor.
            val executor = DirectExecutor.INSTANCE

            task.addOnSuccessListener(executor) {
                emitter.onNext(factory.success(data = it))
                emitter.onComplete()
            }

            task.addOnFailureListener(executor) {
                // This Firebase error code is reported as a cancellation instead of an error.
                val cancelledError = "ERROR_WEB_CONTEXT_CANCELED"
                if (getErrorCode(it) == cancelledError) {
                    emitter.onNext(factory.cancelled(null))
                } else {
                    emitter.onNext(factory.error(null, it))
                }
                emitter.onComplete()
            }

            // A cancelled task is reported as a cancelled result
            task.addOnCanceledListener(executor) {
                emitter.onNext(factory.cancelled(null))
                emitter.onComplete()
            }
        }
    }

    private fun fetchAppleUser(it: Resource<FirebaseAuthAccessToken>): Observable<Resource<SocialToken>> {
        // Any non-success, including cancelled, becomes an error resource carrying the original
        // error.
        return if (!Resource.factory.isSuccessWithException(it)) {
            Observable.just(
                Resource.factory.error(null, it.error)
            )
        } else {
            val data = it.data!!
            Observable.just(
                Resource.factory.success(
                    appleUserFetcher.toAuthToken(
                        data
                    )
                )
            )
        }
    }

    /**
     * Pairs the Firebase user with the Apple access token and a secret that is either a fresh ID
     * token or the stored one.
     */
    data class FirebaseAuthAccessToken(
        val firebaseUser: FirebaseUser,
        val accessToken: String,
        val tokenSecret: String
    )

    private companion object
}
