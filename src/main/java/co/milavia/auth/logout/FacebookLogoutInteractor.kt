/*
 * Logs out by running the supplied logout stream and calling the LoginManager's logOut for each
 * emitted value, passing each value through unchanged; a logOut exception goes to Assert.fail
 * rather than into the stream.
 */
package co.`milavia`.auth.logout

import co.`milavia`.bricks.Assert
import com.facebook.login.LoginManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FacebookLogoutInteractor(
    private val loginManager: LoginManager,
    private val logoutAction: () -> Observable<Any>
) : ILogoutInteractor {

    private fun logOutFacebook(it: Any) = it.also {
        try {
            loginManager.logOut()
        } catch (e: Exception) {
            Assert.fail(e)
        }
    }

    override fun performLogout(): Observable<Any> = logoutAction()
        .map(::logOutFacebook)
        .subscribeOn(Schedulers.io())
}
