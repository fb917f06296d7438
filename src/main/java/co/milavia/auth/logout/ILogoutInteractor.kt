/*
 * Contract for a logout whose progress is reported as an Observable of Any values.
 */
package co.`milavia`.auth.logout

import io.reactivex.Observable

interface ILogoutInteractor {

    fun performLogout(): Observable<Any>
}
