package app.logout

import app.assertion.Assert
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the Firebase call after the wrapped logout action.
 * Failures are reported and the logout result is passed on unchanged.
 */
class FirebaseLogoutAction(
    private val logoutActionRx: () -> Observable<Any>
) : LogoutAction {

    private fun signOutFirebase(it: Any): Any {
        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            Assert.fail(e)
        }
        return it
    }

    /**
     * Sign-out runs once for each value the wrapped action emits, and only after that action emits
     * it.
     */
    override fun perform(): Observable<Any> {
        return logoutActionRx()
            .map(::signOutFirebase)
            .subscribeOn(Schedulers.io())
    }
}
