/*
 * After each value from the wrapped logout action, initializes play services for the activity and
 * then signs out of Google, emitting the original value once sign-out succeeds. A failure in
 * initialization or sign-out is reported through Assert and replaced by lock, so the stream does
 * not error for these steps.
 */
package app.logout

import android.app.Activity
import app.assertion.Assert
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import rx.ext.lock

class GoogleLogoutAction(
    private val activity: Activity,
    private val googleSignInClient: GoogleSignInClient,
    private val playServicesInitialization: (Activity) -> Observable<Any>,
    private val logoutAction: () -> Observable<Any>
) : LogoutAction {

    private fun initAndSignOut(actionPerformed: Any): Observable<Any> {
        return playServicesInitialization
            .invoke(activity)
            .concatMap {
                // concatMap keeps results in order and waits for sign-out before the next item.
                continueAfterInit(actionPerformed)
            }.onErrorReturn {
                logAndEmptyResult(it)
            }
    }

    private fun logAndEmptyResult(it: Throwable): Any {
        Assert.fail(it)
        return lock
    }

    private fun continueAfterInit(actionPerformed: Any): Observable<Any> {
        return Observable.create { emitter ->
            googleSignInClient.signOut()
                .addOnFailureListener { emitter.onError(it) }
                .addOnSuccessListener {
                    // The original value is emitted only after the sign-out task reports success;
                    // a task failure goes to onError, which onErrorReturn turns into lock.
                    emitter.onNext(actionPerformed)
                    emitter.onComplete()
                }
        }
    }

    override fun perform(): Observable<Any> {
        return logoutAction()
            .concatMap {
                initAndSignOut(it)
            }.subscribeOn(Schedulers.io())
    }

}
