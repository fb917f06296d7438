/*
 * Logs out by running the supplied logout stream and signing out of Firebase Auth for each value
 * it emits, passing the value on unchanged; the chain is subscribed on the io scheduler.
 */
package co.`milavia`.auth.logout

import co.`milavia`.bricks.Assert
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AppleLogoutInteractor(
    logoutActionRx: () -> Observable<Any>
) : ILogoutInteractor {

    private val logoutAction = logoutActionRx

    private fun signOutFirebase(it: Any) = it.also {
        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            // A sign-out exception is reported here and the value still flows downstream.
            Assert.fail(e)
        }
    }

    override fun performLogout(): Observable<Any> = logoutAction()
        .map(::signOutFirebase)
        .subscribeOn(Schedulers.io())
}
