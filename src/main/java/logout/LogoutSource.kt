/*
 * Adapts a supplied Observable factory to LogoutAction and runs it on the RxJava IO scheduler.
 */
package logout

import app.logout.LogoutAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LogoutSource(
    private val logoutAction: () -> Observable<Any>
) : LogoutAction {

    override fun perform(): Observable<Any> {
        // The factory is called on every perform, returning a fresh stream each time.
        return logoutAction()
            .subscribeOn(Schedulers.io())
    }
}
