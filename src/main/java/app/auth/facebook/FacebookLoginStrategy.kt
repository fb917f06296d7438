/*
 * Signs a user in with Facebook and turns the outcome into a stream of SocialToken resources.
 * authenticate first reuses the current access token when it is unexpired and already grants every
 * requested permission. Otherwise it registers a login callback and listens for activity results
 * on the login request code, handing them to the callback manager. Each token resource then goes
 * to the user fetcher on the io scheduler, where a recoverable Graph error relaunches login or
 * error resolution instead of emitting. The permission set is fixed in the constructor from
 * feature toggles and the age restriction flag.
 */
package app.auth.facebook

import android.app.Activity
import app.auth3.SocialAuthenticator
import app.auth3.SocialToken
import app.results.ActivityResult2
import app.results.ActivityResultCanceled
import app.results.ActivityResultDispatcher
import auth.resource.Resource
import auth.social.FacebookUserFetcher
import auth.social.FacebookUserFetcher.FetchResult.ErrorResult
import auth.social.FacebookUserFetcher.FetchResult.RecoverableErrorResult
import auth.social.FacebookUserFetcher.FetchResult.SuccessResult
import auth.type.AuthType
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import toggles.FeatureToggles

class FacebookLoginStrategy(
    private val activityResultManager: ActivityResultDispatcher,
    private val loginManager: LoginManager,
    private val facebookUserFetcher: FacebookUserFetcher,
    private val callbackManager: CallbackManager,
    permissionsCriterion: FeatureToggles,
    private val ageRestrictionEnabled: Boolean
) : SocialAuthenticator {

    override val authSystem = AuthType.FACEBOOK

    /**
     * Computed once on first use; the same value must be used to observe results and to pass to
     * callbackManager.onActivityResult, or the callback manager would not route the result to the
     * login callback.
     */
    private val requestCode = lazy { CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() }

    /**
     * Public profile and email are requested in every case; the init block only adds optional
     * permissions on top.
     */
    private val permissions = mutableSetOf(PUBLIC_PROFILE, EMAIL)
    init {
        // Either the toggle or the age restriction flag alone is enough to request the age range.
        if (permissionsCriterion.isEnabled() || ageRestrictionEnabled) {
            permissions.add(USER_AGE_RANGE)
        }
        if (permissionsCriterion.isSupported()) {
            permissions.add(USER_LIKES)
        }
        if (permissionsCriterion.isAvailable()) {
            permissions.add(USER_GENDER)
        }
        if (permissionsCriterion.isVisible()) {
            permissions.add(USER_LOCATION)
        }
        if (permissionsCriterion.isActive()) {
            permissions.add(USER_HOMETOWN)
        }
    }

    /**
     * Fires an intent to log the user in or resolve error
     * @param activity the Activity that must be used to start activity for result
     * @param errorResponse recoverable error response
     */
    private fun logInOrResolve(activity: Activity, errorResponse: GraphResponse? = null) {
        // Set before every launch so both the error-resolution path and the plain login path use
        // the same behaviour.
        loginManager.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        // Only the LOGIN_RECOVERABLE category goes to resolveError; a null response (the default,
        // used on cancel) or any other category starts a fresh login with the full permission set.
        if (errorResponse?.error?.category == FacebookRequestError.Category.LOGIN_RECOVERABLE) {
            loginManager.resolveError(activity, errorResponse)
        } else {
            loginManager.logInWithReadPermissions(activity, permissions)
        }
    }

    /**
     * switchMap drops the fetch still running for an earlier token when a new token resource
     * arrives, so only the latest login is turned into a SocialToken.
     */
    override fun authenticate(activity: Activity): Observable<Resource<SocialToken>> {
        return getAccessTokenOrLogin(activity)
            .switchMap { fetchUserData(activity, it).subscribeOn(Schedulers.io()) }
    }

    /**
     * Returns current [AccessToken] or logs the user in
     * @param activity the Activity that will be used to start activity for result
     * @return [Observable] with login result, representing [Resource] with either [AccessToken] or [Throwable]
     */
    private fun getAccessTokenOrLogin(activity: Activity): Observable<Resource<AccessToken>> {
        val preferredAccessToken = AccessToken.getCurrentAccessToken()
        // Example: a token holding public_profile, email and user_likes fails containsAll when
        // user_age_range is also requested, so the login flow runs even though the token is valid.
        return if (preferredAccessToken != null
            && !preferredAccessToken.isExpired
            && preferredAccessToken.permissions.containsAll(permissions)) {
            Observable.just(Resource.factory.success(preferredAccessToken))
        } else {
            // Kept outside create so doOnDispose can reach the subscription made inside the
            // lambda; each new subscription overwrites it.
            var loginActivityResultSubscription: Disposable? = null
            Observable.create<Resource<AccessToken>> { emitter ->
                val loginResultCallback = LoginResultCallback(emitter, loginManager)
                // On cancel the login callback is unregistered from the callback manager, so later
                // results no longer reach this emitter.
                emitter.setCancellable {
                    loginManager.unregisterCallback(callbackManager)
                }
                loginManager.registerCallback(callbackManager, loginResultCallback)
                // A cancelled result launches login or resolution again through logInOrResolve;
                // any other result is fed to the callback manager, which calls
                // LoginResultCallback.
                loginActivityResultSubscription = activityResultManager
                    .observeResults(requestCode.value).subscribe { result ->
                        when (result) {
                            is ActivityResultCanceled -> logInOrResolve(activity)
                            is ActivityResult2 -> callbackManager.onActivityResult(
                                requestCode.value, result.resultCode, result.data)
                        }
                    }
            }.doOnDispose {
                // Stops listening for activity results; the create cancellable only unregisters
                // the Facebook callback.
                loginActivityResultSubscription?.dispose()
            }
        }
    }

    /**
     * Fires an intent to fetch user information
     * @param activity the Activity that will be used to start activity for result
     * @param accessToken [Resource] with either [AccessToken] or [Throwable]
     * @return [Observable] with user information as [Resource] with either [SocialToken] or [Throwable]
     */
    private fun fetchUserData(activity: Activity, accessToken: Resource<AccessToken>): Observable<Resource<SocialToken>> {
        // Only when the factory's isSuccessWithException check passes is the token fetched, and
        // data is then assumed non-null.
        return if (Resource.factory.isSuccessWithException(accessToken)) {
            // fromCallable defers the blocking fetch until subscription, so it runs on the io
            // scheduler set in authenticate.
            Observable.fromCallable { facebookUserFetcher.fetchUser(accessToken.data!!, ageRestrictionEnabled) }
                .flatMap { result ->
                    when (result) {
                        is SuccessResult -> Observable.just(Resource.factory.success(result.token))
                        is RecoverableErrorResult -> {
                            // Emits nothing here; the repeated login reports through the
                            // still-registered callback on the outer stream, and switchMap then
                            // starts a new fetch.
                            logInOrResolve(activity, result.response)
                            Observable.empty()
                        }
                        is ErrorResult -> Observable.just(Resource.factory.error(null, result.throwable))
                    }
                }
        } else {
            // Cancelled or failed token resources are passed on as errors carrying the token's own
            // error.
            Observable.just(Resource.factory.error(null, accessToken.error))
        }
    }

    /**
     * Facebook's [FacebookCallback] with [LoginResult]
     * @param emitter the [ObservableEmitter] where to emit result
     * @param loginManager required for logging user out
     */
    private class LoginResultCallback(
        private val emitter: ObservableEmitter<Resource<AccessToken>>,
        private val loginManager: LoginManager
    ) : FacebookCallback<LoginResult> {

        /**
         * Results only go out through onNext; the emitter is never completed, so the stream stays
         * open for later logins.
         */
        override fun onSuccess(loginResult: LoginResult) {
            val preferredAccessToken = loginResult.accessToken
            emitter.onNext(Resource.factory.success(preferredAccessToken))
        }

        override fun onCancel() {
            emitter.onNext(Resource.factory.cancelled(null))
        }

        /**
         * When a current token exists, the user is logged out and no error is emitted; the
         * exception reaches the stream only when there is no current token.
         */
        override fun onError(exception: FacebookException) {
            AccessToken.getCurrentAccessToken()?.let {
                loginManager.logOut()
            } ?: emitter.onNext(Resource.factory.error(null, exception))
        }
    }

    /**
     * Permission names passed to the login manager and checked against a reused token's
     * permissions.
     */
    private companion object {
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"
        const val USER_AGE_RANGE = "user_age_range"
        const val USER_LIKES = "user_likes"
        const val USER_GENDER = "user_gender"
        const val USER_LOCATION = "user_location"
        const val USER_HOMETOWN = "user_hometown"
    }

}
