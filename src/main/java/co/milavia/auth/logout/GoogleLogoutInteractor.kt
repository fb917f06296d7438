/*
 * Logs out by running the supplied logout stream, then for each emitted value initializing Play
 * Services for the activity and calling the Google sign-in client's signOut. The Task listeners
 * bridge into an Rx emitter: success emits the logout stream's value and completes, and failure
 * errors the emitter. Any error from Play Services initialization or sign-out is passed to
 * Assert.fail and replaced by ACTION_PERFORMED, so that failure reaches the caller as a normal
 * value.
 */
package co.`milavia`.auth.logout

import android.app.Activity
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class GoogleLogoutInteractor(
    private val activity: Activity,
    private val googleSignInClient: GoogleSignInClient,
    private val playServicesInitialization: (Activity) -> Observable<Any>,
    private val logoutAction: () -> Observable<Any>
) : ILogoutInteractor {

    private class SignOutCompletion(
            private val emitter: ObservableEmitter<Any>,
            private val actionPerformed: Any
    ) : (Void?) -> Unit {

        override fun invoke(v: Void?) = onSignedOut(v)

        private fun onSignedOut(v: Void?) {
            // Emits the value from the logout stream, not the Void task result.
            emitter.onNext(actionPerformed)
            emitter.onComplete()
        }
    }

    // Sign-out failures are reported but do not break the logout chain
    private object SignOutErrorHandler : (Throwable) -> Any {
        override fun invoke(it: Throwable): Any {
            Assert.fail(it)
            return ACTION_PERFORMED
        }
    }

    private fun signOutAfterPlayServices(actionPerformed: Any) = playServicesInitialization(activity)
            .concatMap { createSignOutSource(actionPerformed, it) }
            .onErrorReturn(SignOutErrorHandler)

    private fun createSignOutSource(actionPerformed: Any, it: Any) = Observable.create<Any> {
        // Inside the create block, it refers to the emitter that runSignOut completes.
        runSignOut(actionPerformed, it)
    }

    private fun runSignOut(actionPerformed: Any, emitter: ObservableEmitter<Any>) {
        googleSignInClient.signOut()
                .addOnFailureListener { emitFailure(emitter, it) }
                .addOnSuccessListener(SignOutCompletion(emitter, actionPerformed))
    }

    private fun emitFailure(emitter: ObservableEmitter<Any>, it: Exception) {
        // tryOnError drops the error if the emitter is already disposed or terminated, instead of
        // sending it to the global Rx error handler.
        emitter.tryOnError(it)
    }

    private fun chainSignOut(it: Any) = signOutAfterPlayServices(it)

    override fun performLogout(): Observable<Any> = logoutAction()
            .concatMap(::chainSignOut)
            .subscribeOn(Schedulers.io())
}
