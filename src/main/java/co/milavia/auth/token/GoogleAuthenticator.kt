/*
 * Runs Google sign-in as an Rx stream and turns the signed-in account into a SocialToken. getUser
 * first initializes Play Services, then signIn builds the sign-in intent, and
 * createSignInObservable listens on activityResultManager for REQUEST_CODE, either launching that
 * intent or converting a delivered result through onActivityResult. The account then yields an
 * access token and a Person, and the ID token, access token, age check and user fields are packed
 * into a success resource. Any failure becomes an error resource, and cancellation is reported as
 * AuthError.createCancelled.
 */
package co.`milavia`.auth.token

import android.app.Activity
import android.content.Intent
import androidx.annotation.WorkerThread
import co.`milavia`.auth.entities.AuthError
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.rx.mapError
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class GoogleAuthenticator(
    private val activityResultManager: RxActivityResultManager,
    private val googleSignInOptions: GoogleSignInOptions,
    private val playServicesInitialization: (Activity) -> Observable<Any>,
    private val personRequest: (String) -> Observable<Person>,
    private val minAge: Long,
    private val isAgeRestrictionEnabled: Boolean,
    private val googleOldTokenProvider: GoogleOldTokenProvider,
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.GOOGLE

    /**
     * Maps the Person age-range string to an inclusive age span; an unknown or missing value falls
     * back to the first entry, whose upper bound of Int.MAX_VALUE never counts as restricted.
     */
    private val ageRangeTable = arrayOf(
        "AGE_RANGE_UNSPECIFIED" to 0..Int.MAX_VALUE,
        "LESS_THAN_EIGHTEEN" to 0..17,
        "EIGHTEEN_TO_TWENTY" to 18..20,
        "TWENTY_ONE_OR_OLDER" to 21..Int.MAX_VALUE,
    )

    private fun GoogleSignInOptions.toSignInClient(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(activity, this)

    private fun createSignInObservable(activity: Activity, signInIntent: Intent): Observable<GoogleSignInAccount> {
        // A None result means nothing is pending, so the intent is launched and nothing is
        // emitted; a Data result becomes an account or an error. Both subscription and observation
        // happen on the io scheduler.
        return Observable.create<GoogleSignInAccount> { emitter ->
            activityResultManager.observe(REQUEST_CODE)
                .concatMap { result ->
                    when (result) {
                        is ActivityResult.Data -> onActivityResult(result.resultCode, result.data)
                        is ActivityResult.None -> {
                            launchSignInIntent(activity, signInIntent)
                            Observable.empty()
                        }
                    }
                }
                .subscribeAndForward(emitter)
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    internal fun launchSignInIntent(activity: Activity, signInIntent: Intent) {
        activity.startActivityForResult(signInIntent, REQUEST_CODE)
    }

    private fun <T : Any> Observable<T>.subscribeAndForward(emitter: ObservableEmitter<T>) {
        // Forwards all three signals to the outer emitter and hands it the subscription, so
        // disposing the outer stream also disposes the inner one; tryOnError drops errors once the
        // emitter is disposed.
        subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
            .also(emitter::setDisposable)
    }

    @WorkerThread private fun fetchAccessToken(activity: Activity, googleSignInAccount: GoogleSignInAccount): String =
        googleOldTokenProvider.provideToken(
            activity.applicationContext,
            googleSignInAccount.account ?: error("googleSignInAccount.account is null"),
        )

    private fun signIn(activity: Activity): Observable<GoogleSignInAccount> {
        val signInClient = googleSignInOptions.toSignInClient(activity)
        return signInClient.signInIntent
            .let { signInIntent -> createSignInObservable(activity, signInIntent) }
            .mapError { if (it is ApiException && it.statusCode == Status.RESULT_CANCELED.statusCode) AuthError.createCancelled() else it }
    }

    @WorkerThread private fun fetchPerson(activity: Activity, googleSignInAccount: GoogleSignInAccount): Observable<Person> =
        fetchAccessToken(activity, googleSignInAccount).let(personRequest)

    private fun requireIdToken(googleSignInAccount: GoogleSignInAccount): String =
        googleSignInAccount.idToken ?: error("googleSignInAccount.idToken is null")

    /**
     * A RESULT_CANCELED resultCode short-circuits to a cancelled error; otherwise parsing is
     * deferred until subscription, so an ApiException from getResult arrives as a stream error.
     */
    internal fun onActivityResult(resultCode: Int, data: Intent?): Observable<GoogleSignInAccount> =
        if (resultCode == Activity.RESULT_CANCELED) Observable.error(AuthError.createCancelled())
        else Observable.fromCallable { data.extractSignedInAccount() }

    private fun Intent?.extractSignedInAccount(): GoogleSignInAccount =
        GoogleSignIn.getSignedInAccountFromIntent(this).getResult(ApiException::class.java) ?: throw AuthError.createCancelled()

    private fun isAgeRestricted(person: Person): Boolean {
        // Returns false when the check is disabled or ageRanges is null; an empty list falls
        // through to the table's default entry.
        if (!isAgeRestrictionEnabled || person.ageRanges == null) return false
        val ageRange = person.ageRanges?.firstOrNull()?.ageRange
        // With minAge 18, "LESS_THAN_EIGHTEEN" gives 0..17, and 17 < 18 means restricted;
        // "EIGHTEEN_TO_TWENTY" gives 20, which is not restricted.
        val (_, age) = ageRangeTable.firstOrNull { it.first == ageRange } ?: ageRangeTable.first()
        return age.last < minAge
    }

    /**
     * A null account id becomes an empty uid, and photoUrl is stringified only when it is present.
     */
    private fun GoogleSignInAccount.toAuthUser(): AuthUser = AuthUser(
        uid = id.orEmpty(),
        avatarUrl = photoUrl?.toString(),
        nick = displayName,
        email = email,
    )

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
        playServicesInitialization(activity)
            .switchMap { signIn(activity) }
            .flatMap(
                { googleSignInAccount -> fetchPerson(activity, googleSignInAccount) },
                { googleSignInAccount, personsInfo -> googleSignInAccount to personsInfo },
            )
            .switchMap { (googleSignInAccount, person) ->
                Observable.fromCallable {
                    // requireIdToken throws inside fromCallable when idToken is null, and
                    // onErrorReturn turns that into an error resource.
                    AuthResource.success(
                        SocialToken(
                            authSystem = AuthSystem.GOOGLE,
                            token = requireIdToken(googleSignInAccount),
                            oldToken = fetchAccessToken(activity, googleSignInAccount),
                            isTooYoung = isAgeRestricted(person),
                            user = googleSignInAccount.toAuthUser(),
                        )
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { AuthResource.error(null, it) }

    companion object {
        /**
         * launchSignInIntent and the result observation must use the same code for results to be
         * routed back.
         */
        private const val REQUEST_CODE = 1643
    }
}
