/*
 * Produces a SocialToken for the Twitter system as a stream of AuthResource values. getUser waits
 * on the injected initializer, then either reuses the SDK's active session or runs the SDK login
 * through the activity-result manager, and then fetches the account on the io scheduler. The
 * lateinit auth client is created in resolveSession and must exist before any activity result or
 * authorize call touches it. Every error ends as a cancel or error resource rather than an error
 * signal.
 */
package co.`milavia`.auth.token

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.TwitterUserFetcher
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class TwitterAuthenticator(
    private val activity: FragmentActivity,
    private val rxActivityResultManager: RxActivityResultManager,
    private val twitterUserFetcher: TwitterUserFetcher,
    private val twitterInitializer: Initializer
) : SocialAuthenticator {

    override val authSystem = AuthSystem.TWITTER

    /**
     * A new client is created for each login that has no active session; its requestCode ties
     * result observation to this client.
     */
    private lateinit var twitterAuthClient: TwitterAuthClient

    /**
     * Each initializer emission switches to a fresh session lookup and cancels any pending one;
     * onErrorReturn emits one final resource and completes, so a failed login ends the stream.
     */
    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
        twitterInitializer.runInitialization()
            .switchMap { resolveSession(it) }
            .switchMap { fetchUser(it) }
            .onErrorReturn { it.toAuthResource() }

    /**
     * create defers the login so nothing starts until subscription, which happens only when the
     * result manager reports ActivityResult.None.
     */
    private fun authorize(): Observable<TwitterSession> =
        Observable.create { emitter: ObservableEmitter<TwitterSession> ->
            startAuthorize(emitter)
        }

    private fun startAuthorize(emitter: ObservableEmitter<TwitterSession>) {
        twitterAuthClient.authorize(activity, TwitterCallback(emitter))
    }

    /**
     * The initializer's emitted value is ignored; only the SDK session manager's current session
     * decides the path.
     */
    private fun resolveSession(it: Any): Observable<TwitterSession> {
        val activeSession: TwitterSession? = TwitterCore.getInstance().sessionManager.activeSession
        return if (activeSession == null) {
            twitterAuthClient = TwitterAuthClient()
            // Login is launched only from handleActivityResult on None, so observation of this
            // request code is already in place when login starts.
            rxActivityResultManager.observe(twitterAuthClient.requestCode).switchMap { handleActivityResult(it) }
        } else {
            Observable.just(activeSession)
        }
    }

    private fun handleActivityResult(it: ActivityResult): Observable<TwitterSession> {
        return when (it) {
            is ActivityResult.None -> authorize()
            is ActivityResult.Data -> {
                // The result goes to the SDK client first, and the OK branch then reads the
                // session back from the session manager.
                twitterAuthClient.onActivityResult(twitterAuthClient.requestCode, it.resultCode, it.data)
                // Any code other than RESULT_OK, such as RESULT_CANCELED, becomes
                // AuthCancelledException, which toAuthResource maps to a cancel resource.
                if (it.resultCode != Activity.RESULT_OK) {
                    Observable.error(AuthCancelledException())
                } else {
                    Observable.just(TwitterCore.getInstance().sessionManager.activeSession)
                }
            }
        }
    }

    /**
     * The blocking network fetch runs on Schedulers.io(), off the thread that delivered the
     * session.
     */
    private fun fetchUser(session: TwitterSession): Observable<AuthResource<SocialToken>> =
        Observable.fromCallable { fetchAuthResource(session) }.subscribeOn(Schedulers.io())

    private fun fetchAuthResource(session: TwitterSession): AuthResource<SocialToken> {
        return AuthResource.success(twitterUserFetcher.fetchTwitterUser(session))
    }

    /**
     * Cancellation and other failures are told apart only by exception type, and neither result
     * carries data.
     */
    private fun Throwable.toAuthResource(): AuthResource<SocialToken> =
        if (this is AuthCancelledException) {
            AuthResource.cancel(null)
        } else {
            AuthResource.error(null, this)
        }

    private class TwitterCallback(private val emitter: ObservableEmitter<TwitterSession>) :
        Callback<TwitterSession>() {
        override fun failure(exception: TwitterException) {
            // tryOnError drops the error instead of sending it to the global RxJava handler if the
            // emitter is already disposed.
            emitter.tryOnError(exception)
        }

        override fun success(result: Result<TwitterSession>) {
            // Exactly one session is emitted and then completion follows, so the downstream
            // switchMap sees a single value.
            emitter.onNext(result.data)
            emitter.onComplete()
        }
    }
}
