/*
 * Signs a user in with Apple through Firebase and turns the result into a social token. getUser
 * first checks the current Firebase session: it fetches the ID token without forcing a refresh and
 * reuses the stored Apple access token if both are still usable; otherwise it clears the store and
 * runs the Apple provider flow, resuming any pending result. Each Firebase Task is wrapped into a
 * single-value Observable of AuthResource, so task failures and cancels arrive as values, not
 * stream errors. The successful token is then handed to the user fetcher, with the chain
 * subscribed on the io scheduler.
 */
package co.`milavia`.auth.token

import android.app.Activity

import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AppleTokenStore
import co.`milavia`.auth.user.AppleUserFetcher
import co.`milavia`.bricks.rx.threads.DirectExecutor

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class AppleAuthenticator(
    private val auth: FirebaseAuth,
    private val appleUserFetcher: AppleUserFetcher,
    private val appleTokenStore: AppleTokenStore
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.APPLE

    /**
     * The scopes are set once here; a new provider is built from this builder for every sign-in
     * attempt.
     */
    private val providerBuilder: OAuthProvider.Builder =
        OAuthProvider.newBuilder("apple.com").apply {
            setScopes(listOf("email", "name"))
        }

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> {
        return resolveAccessToken(activity)
            .switchMap { authResource -> toSocialToken(authResource) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits exactly one AuthResource and then completes, whichever of the three listeners fires,
     * so downstream switchMap and map calls see one value per task.
     */
    private fun <T> Task<T>.toAuthResourceObservable(): Observable<AuthResource<T>> {
        return Observable.create { emitter ->

            fun onSuccess(it: T) {
                emitter.onNext(AuthResource.success(it))
                emitter.onComplete()
            }

            this.addOnSuccessListener(DirectExecutor) {
                onSuccess(it)
            }

            this.addOnFailureListener(DirectExecutor) {
                // A failure carrying the cancel code is reported as a cancel rather than an error;
                // other failures, including ones that are not FirebaseAuthException, become errors
                // carrying the exception.
                if (getErrorCode(it) == ERROR_CODE_CANCEL) {
                    emitter.onNext(AuthResource.cancel(null))
                } else {
                    emitter.onNext(AuthResource.error(null, it))
                }
                emitter.onComplete()
            }

            this.addOnCanceledListener(DirectExecutor) {
                emitter.onNext(AuthResource.cancel(null))
                emitter.onComplete()
            }
        }
    }

    private fun resolveAccessToken(activity: Activity): Observable<AuthResource<FirebaseAuthAccessToken>> {
        return auth
            .getAccessToken(false)
            .toAuthResourceObservable()
            .switchMap(fun(it: AuthResource<GetTokenResult>): ObservableSource<AuthResource<FirebaseAuthAccessToken>> {
                val user = auth.currentUser
                val tokenResult: GetTokenResult? = it.data

                return if (tokenResult != null && user != null) {
                    val accessToken = appleTokenStore.getStoredAccessToken(activity)
                    // The expiration is in seconds and is converted before the comparison, so 1000
                    // s becomes 1,000,000 ms. Either an expired token or a missing stored Apple
                    // token forces a new sign-in, and the store is cleared first so stale
                    // credentials are not reused later.
                    if (TimeUnit.SECONDS.toMillis(tokenResult.expirationTimestamp) < System.currentTimeMillis() || accessToken == null) {
                        appleTokenStore.clear(activity)
                        signInWithApple(activity)
                    } else {
                        Observable.just(
                            AuthResource.success(
                                FirebaseAuthAccessToken(
                                    user,
                                    accessToken.accessToken,
                                    accessToken.tokenSecret
                                )
                            )
                        )
                    }
                } else {
                    // A failed or cancelled token fetch, or no signed-in user, also falls back to
                    // interactive sign-in.
                    signInWithApple(activity)
                }
            })
    }

    private fun toSocialToken(firebaseAuthAccessToken: AuthResource<FirebaseAuthAccessToken>): Observable<AuthResource<SocialToken>> {
        // Both cancel and error statuses end up as an error here, with the original error passed
        // along.
        if (!AuthResource.isSuccessWithData(firebaseAuthAccessToken)) {
            return Observable.just(AuthResource.error<SocialToken>(null, firebaseAuthAccessToken.error))
        }
        // The fetcher is called right away, inside the switchMap callback that invokes this
        // method.
        return Observable.just(
            AuthResource.success(
                appleUserFetcher.fetchAppleUser(
                    firebaseAuthAccessToken.data!!
                )
            )
        )
    }

    private fun signInWithApple(activity: Activity): Observable<AuthResource<FirebaseAuthAccessToken>> {
        return startOrGetPendingSignIn(activity, auth, providerBuilder)
            .map { authResource ->
                if (!AuthResource.isSuccessWithData(authResource)) {
                    // The original status is kept here, so a cancelled sign-in stays a cancel
                    // until toSocialToken.
                    return@map AuthResource<FirebaseAuthAccessToken>(authResource.status, null, authResource.error)
                }

                val authResult = authResource.data
                val user = authResult!!.user
                val oauthCredential = authResult.credential

                // The credential is stored before it is emitted so that the next getUser can skip
                // the sign-in. In this path, tokenSecret receives the credential's ID token.
                return@map if (user != null && oauthCredential != null && oauthCredential is OAuthCredential) {
                    appleTokenStore.store(activity, oauthCredential)
                    AuthResource.success(
                        FirebaseAuthAccessToken(
                            user,
                            oauthCredential.accessToken!!,
                            oauthCredential.idToken!!
                        )
                    )
                } else {
                    // A missing user or a non-OAuth credential gives an error with no exception
                    // attached.
                    AuthResource.error<FirebaseAuthAccessToken>(null)
                }
            }
    }

    private fun startOrGetPendingSignIn(
        activity: Activity,
        auth: FirebaseAuth,
        provider: OAuthProvider.Builder
    ): Observable<AuthResource<AuthResult>> {
        // Resume a sign-in already in progress before starting a new one.
        val pending: Task<AuthResult> =
            auth.pendingAuthResult ?: auth.startActivityForSignInWithProvider(
                activity,
                provider.build()
            )
        return pending.toAuthResourceObservable()
    }

    /**
     * Non-Firebase exceptions yield null, so they never match the cancel code.
     */
    private fun getErrorCode(e: Exception): String? {
        return (e as? FirebaseAuthException)?.errorCode
    }

    /**
     * Bundles the Firebase user with the two Apple token strings that the user fetcher receives.
     */
    data class FirebaseAuthAccessToken(
        val firebaseUser: FirebaseUser,
        val accessToken: String,
        val tokenSecret: String
    )

    private companion object {
        const val ERROR_CODE_CANCEL = "ERROR_WEB_CONTEXT_CANCELED"
    }
}
