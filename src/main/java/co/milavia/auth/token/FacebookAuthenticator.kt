/*
 * Signs a user in through Facebook and turns the resulting access token into a SocialToken.
 * getUser first gets an access token. It reuses the SDK's current token when that token is
 * unexpired and holds every requested permission; otherwise it waits for login results, which
 * ActivityResultHandler routes into the registered LoginCallback. Each access token then drives a
 * user fetch on the io scheduler, and switchMap drops a fetch still running when a newer token
 * arrives. A recoverable Graph error restarts login instead of emitting, so the fresh token comes
 * back through the same access-token stream.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.auth.permissions.FacebookPermissionsCriterion
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.FacebookUserFetcher
import co.`milavia`.auth.user.FacebookUserFetcher.FetchResult
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphResponse
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FacebookAuthenticator(private val activityResultManager: RxActivityResultManager,
                            private val loginManager: LoginManager,
                            private val facebookUserFetcher: FacebookUserFetcher,
                            internal val callbackManager: CallbackManager,
                            permissionsCriterion: FacebookPermissionsCriterion,
                            private val ageRestrictionEnabled: Boolean) : SocialAuthenticator {

    /**
     * Computed once, on first use, by RequestCodeProvider. The same code selects which activity
     * results to observe and is passed back to the callback manager.
     */
    private val requestCode by lazy(RequestCodeProvider)

    /**
     * Fixed at construction; it drives both the cached-token check and the permissions asked for
     * in a fresh login.
     */
    private val permissions: Set<String>

    override val authSystem: AuthSystem = AuthSystem.FACEBOOK

    init {
        permissions = mutableSetOf(PUBLIC_PROFILE, EMAIL).apply {
            // Age range is requested when the criterion enables it or when age restriction is on;
            // every other optional permission depends only on its own criterion check.
            if (permissionsCriterion.isUserAgeRangePermissionEnabled() || ageRestrictionEnabled) {
                add(USER_AGE_RANGE)
            }
            if (permissionsCriterion.isUserLikesPermissionEnabled()) {
                add(USER_LIKES)
            }
            if (permissionsCriterion.isUserGenderPermissionEnabled()) {
                add(USER_GENDER)
            }
            if (permissionsCriterion.isUserLocationPermissionEnabled()) {
                add(USER_LOCATION)
            }
            if (permissionsCriterion.isUserHometownPermissionEnabled()) {
                add(USER_HOMETOWN)
            }
        }
    }

    private fun obtainAccessToken(activity: Activity): Observable<AuthResource<AccessToken>> {
        // An expired token, or one missing even one requested permission, is ignored, so the login
        // flow is used instead.
        val cachedAccessToken = AccessToken.getCurrentAccessToken()
                ?.takeIf { !it.isExpired && it.permissions.containsAll(permissions) }

        var subscription: Disposable? = null
        return Observable.create<AuthResource<AccessToken>> {
            val callback = LoginCallback(it, loginManager)
            // Disposing the stream unregisters the login callback, so a later login result does
            // not reach this emitter.
            it.setCancellable { loginManager.unregisterCallback(callbackManager) }
            loginManager.registerCallback(callbackManager, callback)

            // Kept in a variable because it is created inside the subscribe block but is disposed
            // by doOnDispose below.
            subscription = activityResultManager
                    .observe(requestCode)
                    .filter { result -> cachedAccessToken == null || result is ActivityResult.Data }
                    .subscribe(ActivityResultHandler(this, activity))

            // Logins started later, for example by resolveLoginError, are still delivered on
            // this stream.
            if (cachedAccessToken != null) {
                // A cached token is emitted straight away, and no login is started here.
                it.onNext(AuthResource.success(cachedAccessToken))
            }
        }.doOnDispose { subscription?.dispose() }
    }

    /**
     * Lets ActivityResultHandler pass the same lazily computed code to the callback manager.
     */
    internal fun getRequestCode(): Int {
        return requestCode
    }

    private fun fetchSocialToken(activity: Activity, accessToken: AuthResource<AccessToken>): Observable<AuthResource<SocialToken>> =
            if (AuthResource.isSuccessWithData(accessToken))
                /**
                 * fromCallable runs the blocking fetch only on subscription, which getUser moves
                 * to the io scheduler.
                 */
                Observable
                        .fromCallable { facebookUserFetcher.fetchFacebookUser(accessToken.data!!, ageRestrictionEnabled) }
                        .flatMap { result ->
                            when (result) {
                                is FetchResult.Success -> Observable.just(AuthResource.success(result.token))
                                is FetchResult.Error -> Observable.just(AuthResource.error(null, result.throwable))
                                is FetchResult.RecoverableError -> resolveLoginError(activity, result.response).let { Observable.empty<AuthResource<SocialToken>>() }
                            }
                        }
            else Observable.just(AuthResource.error(null, accessToken.error))

    /**
     * Setting the login behavior first means error resolution and a full login both use it.
     */
    internal fun resolveLoginError(activity: Activity, graphResponse: GraphResponse? = null) {
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        // A null response, as passed by ActivityResultHandler, or any category other than
        // LOGIN_RECOVERABLE falls through to a full login with all requested permissions.
        when (graphResponse?.error?.category) {
            FacebookRequestError.Category.LOGIN_RECOVERABLE -> loginManager.resolveError(activity, graphResponse)
            else -> loginManager.logInWithReadPermissions(activity, permissions)
        }
    }

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> {
        // switchMap disposes a fetch still running when obtainAccessToken emits again, so only the
        // newest token's result is delivered.
        return obtainAccessToken(activity)
                .switchMap { accessToken -> fetchSocialToken(activity, accessToken).subscribeOn(Schedulers.io()) }
    }

    /**
     * Feeds SDK login outcomes into the access-token stream. None of them completes the stream, so
     * later logins can still emit.
     */
    private class LoginCallback(private val emitter: ObservableEmitter<AuthResource<AccessToken>>,
                                private val loginManager: LoginManager) : FacebookCallback<LoginResult> {

        override fun onSuccess(result: LoginResult) {
            emitter.onNext(AuthResource.success(result.accessToken))
        }

        override fun onCancel() {
            emitter.onNext(AuthResource.cancel(null))
        }

        override fun onError(error: FacebookException) {
            val currentAccessToken = AccessToken.getCurrentAccessToken()
            // With a current token present the error is not emitted; the SDK is logged out
            // instead.
            if (currentAccessToken != null)
                loginManager.logOut()
            else
                emitter.onNext(AuthResource.error(null, error))
        }

    }

    /**
     * Graph permission names collected into permissions; the first two are always requested.
     */
    private companion object {

        @Deprecated("Warning: always add PUBLIC_PROFILE permission")
        const val PUBLIC_PROFILE = "public_profile"

        @Deprecated("Warning: always add EMAIL permission")
        const val EMAIL = "email"

        @Deprecated("USER_AGE_RANGE permission")
        const val USER_AGE_RANGE = "user_age_range"

        @Deprecated("USER_LIKES permission")
        const val USER_LIKES = "user_likes"

        @Deprecated("USER_GENDER permission")
        const val USER_GENDER = "user_gender"

        @Deprecated("USER_LOCATION permission")
        const val USER_LOCATION = "user_location"

        @Deprecated("USER_HOMETOWN permission")
        const val USER_HOMETOWN = "user_hometown"

    }

}
