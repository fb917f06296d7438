/*
 * Adds remote email and nickname checks; the presenter treats any emission as success and any
 * error as failure.
 */
package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.register.IRegisterInteractor
import io.reactivex.Observable

interface IEmailRegisterInteractor : IRegisterInteractor {
    fun checkEmail(email: String): Observable<Any>
    fun checkNick(nick: String): Observable<Any>
}
