/*
 * Runs Google sign-in from an Activity and turns the outcome into a Resource<SocialToken> stream.
 * Play services are initialised first, then a sign-in listener is registered with the result
 * dispatcher under GOOGLE_SIGN_IN and each result is turned into a GoogleSignInAccount. An OAuth
 * token for that account is used to request the Person, and the account and Person are then
 * combined into a SocialToken carrying the id token, a second OAuth token, a minor flag and an
 * AuthUser. Cancellations become AuthError.cancelled, and every failure reaches subscribers as
 * Resource.error rather than an onError.
 */
package app.auth.facebook

import android.app.Activity
import android.content.Intent
import app.auth3.SocialAuthenticator
import app.auth3.SocialToken
import app.results.ActivityResult2.ActivityResult
import app.results.ActivityResult2.ActivityResultCanceled
import app.results.ActivityResultDispatcher
import auth.resource.Resource
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthError
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.user.Person
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import rx.ext.onErrorMap

class GoogleAuthProvider(
        private val activityResultManager: ActivityResultDispatcher,
        private val googleSignInOptions: GoogleSignInOptions,
        private val playServicesInitialization: (Activity) -> Observable<Any>,
        private val personRequest: (String) -> Observable<Person>,
        private val minAge: Long,
        private val isAgeRestrictionEnabled: Boolean,
        private val googleOldTokenProvider: GoogleTokenProvider)
    : SocialAuthenticator {

    companion object {
        /**
         * Request code passed to startActivityForResult and used to pick this flow's results out
         * of the dispatcher.
         */
        const val GOOGLE_SIGN_IN = 1643
    }

    /**
     * Inclusive age bounds per range label. Labels with no entry fall back to the first entry,
     * whose upper bound is Int.MAX_VALUE.
     */
    private val ageRangeBounds = arrayOf(
            "AGE_RANGE_UNSPECIFIED" to (0..Int.MAX_VALUE),
            "LESS_THAN_EIGHTEEN" to 0..17,
            "EIGHTEEN_TO_TWENTY" to 18..20,
            "TWENTY_ONE_OR_OLDER" to 21..Int.MAX_VALUE
    )

    override fun getAuthSystem(): AuthType {
        return AuthType.GOOGLE
    }

    /**
     * The result selector pairs each account with the Person fetched for it. fromCallable defers
     * the blocking token fetch to subscription time on the io scheduler. onErrorReturn turns any
     * error into a single Resource.error, after which the stream completes.
     */
    override fun authenticate(activity: Activity): Observable<Resource<SocialToken>> =
            playServicesInitialization(activity)
                    .switchMap { startSignIn(activity) }
                    .flatMap({ fetchPerson(activity, it) },
                            { account: GoogleSignInAccount, person: Person -> Pair(account, person) })
                    .switchMap { (account, person) ->
                        Observable.fromCallable { createAuthResult(account, activity, person) }
                    }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { toErrorAuthResult(it) }

    private fun toErrorAuthResult(it: Throwable): Resource<SocialToken> {
        return Resource.error(null, it)
    }

    /**
     * Runs inside fromCallable, so a throw from requireIdToken or fetchOAuthToken ends the flow as
     * an error resource. The OAuth token is fetched here again, separately from fetchPerson.
     */
    private fun createAuthResult(account: GoogleSignInAccount,
                                 activity: Activity,
                                 person: Person): Resource<SocialToken> {

        return Resource.success(
                SocialToken(
                        authType = AuthType.GOOGLE,
                        id = requireIdToken(account),
                        oauthToken = fetchOAuthToken(activity, account),
                        minor = isUnderAgeRestricted(person),
                        supplement = toAuthUser(account)))
    }

    private fun fetchPerson(activity: Activity, account: GoogleSignInAccount): Observable<Person> =
            personRequest(fetchOAuthToken(activity, account))

    /**
     * A null Account throws, so no token request is made without one.
     */
    private fun fetchOAuthToken(activity: Activity, googleSignInAccount: GoogleSignInAccount): String {
        val account = googleSignInAccount.account
                ?: throw IllegalStateException("googleSignInAccount.account is null")
        return googleOldTokenProvider.getToken2(activity.applicationContext, account)
    }

    private fun startSignIn(activity: Activity): Observable<GoogleSignInAccount> =
            GoogleSignIn.getClient(activity, googleSignInOptions)
                    .signInIntent
                    .let { signInIntent -> startSignInObservable(activity, signInIntent) }
                    .onErrorMap { it.mapCancelledError() }

    /**
     * Only an ApiException carrying the canceled status code becomes AuthError.cancelled; any
     * other error passes through unchanged.
     */
    private fun Throwable.mapCancelledError(): Throwable =
            when {
                this is ApiException && statusCode == Status.RESULT_CANCELED.statusCode -> AuthError.cancelled()
                else -> this
            }

    private fun startSignInObservable(
            activity: Activity,
            signInIntent: Intent): Observable<GoogleSignInAccount> =
            Observable.create<GoogleSignInAccount> { emitter: ObservableEmitter<GoogleSignInAccount> ->
                fun launchSignInIntent() = activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)

                fun observeSignInResults() {
                    activityResultManager.observeResults(GOOGLE_SIGN_IN)
                            .concatMap {
                                // An ActivityResultCanceled event launches the sign-in intent and
                                // emits nothing for it. An ActivityResult is parsed into an
                                // account or an error. concatMap handles results one at a time, in
                                // arrival order.
                                when (it) {
                                    is ActivityResultCanceled -> launchSignInIntent().run { Observable.empty<GoogleSignInAccount>() }
                                    is ActivityResult -> handleSignInResult(it.resultCode, it.data)
                                }
                            }
                            .forward(emitter)
                }

                observeSignInResults()
            }.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

    // Relays every event of the source to the emitter and lets the emitter dispose the subscription.
    private fun <T> Observable<T>.forward(emitter: ObservableEmitter<T>) {
        emitter.setDisposable(subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() }))
    }

    private fun handleSignInResult(resultCode: Int, data: Intent?): Observable<GoogleSignInAccount> =
            when (resultCode) {
                // Any code other than RESULT_CANCELED, including RESULT_OK, is parsed from the
                // returned intent.
                Activity.RESULT_CANCELED -> Observable.error(AuthError.cancelled())
                else -> Observable.fromCallable { getSignedInAccount(data) }
            }

    /**
     * getResult rethrows a failed sign-in as ApiException, which mapCancelledError may turn into a
     * cancellation. A null account also counts as cancelled.
     */
    private fun getSignedInAccount(intent: Intent?) =
            GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java)
                    ?: throw AuthError.cancelled()

    /**
     * Only the first listed age range is checked. With minAge 18, "LESS_THAN_EIGHTEEN" gives 17 <
     * 18, which is true. "EIGHTEEN_TO_TWENTY" gives 20 < 18, which is false. An empty list or an
     * unknown label uses the Int.MAX_VALUE bound and gives false. A null list or a disabled
     * restriction also gives false.
     */
    private fun isUnderAgeRestricted(person: Person): Boolean =
            if (!isAgeRestrictionEnabled || person.ageRanges == null) false
            else (ageRangeBounds
                    .firstOrNull { it.first == person.ageRanges?.firstOrNull()?.ageRange }
                    ?: ageRangeBounds.first())
                    .second.endInclusive < minAge

    /**
     * A missing id becomes an empty string, and the photo Uri is converted to a string when
     * present.
     */
    private fun toAuthUser(account: GoogleSignInAccount): AuthUser =
            AuthUser(
                    id = account.id ?: "",
                    photoUrl = account.photoUrl?.toString(),
                    displayName = account.displayName,
                    email = account.email)

    /**
     * A missing id token throws, so the flow yields an error resource instead of a token.
     */
    private fun requireIdToken(googleSignInAccount: GoogleSignInAccount): String =
            googleSignInAccount.idToken ?: throw IllegalStateException("googleSignInAccount.idToken is null")
}
