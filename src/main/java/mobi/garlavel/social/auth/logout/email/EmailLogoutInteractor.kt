/*
 * Wraps a supplied logout action as the interactor's logout and subscribes to it on the IO
 * scheduler.
 */
package mobi.garlavel.social.auth.logout.email

import co.`milavia`.auth.logout.ILogoutInteractor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class EmailLogoutInteractor(private val logoutAction: () -> Observable<Any>) :
        ILogoutInteractor {
    override fun performLogout(): Observable<Any> {
        return logoutAction()
                .subscribeOn(Schedulers.io())
    }
}
