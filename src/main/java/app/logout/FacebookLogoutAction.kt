/*
 * Runs the wrapped logout action and signs out of Facebook for each value it emits, passing that
 * value on unchanged; the chain is subscribed on the IO scheduler.
 */
package app.logout

import app.assertion.Assert
import com.facebook.login.LoginManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FacebookLogoutAction(
    private val loginManager: LoginManager,
    private val logoutAction: () -> Observable<Any>
) : LogoutAction {

    private fun signOutFacebook(it: Any): Any {
        try {
            loginManager.logOut()
        } catch (e: Exception) {
            // An exception from logOut is reported, not rethrown, so the logout result still
            // reaches subscribers.
            Assert.fail(e)
        }
        return it
    }

    override fun perform(): Observable<Any> {
        return logoutAction()
            .map(::signOutFacebook)
            .subscribeOn(Schedulers.io())
    }
}
