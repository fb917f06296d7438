/*
 * Common contract for logout steps, each returning an Observable result.
 */
package app.logout

import io.reactivex.Observable

interface LogoutAction {
    fun perform(): Observable<Any>
}
