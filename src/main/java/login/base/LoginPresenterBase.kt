/*
 * Contract for a presenter that starts and cancels a login.
 */
package login.base

interface LoginPresenterBase {

    fun startLogin()

    fun cancelLogin()
}
