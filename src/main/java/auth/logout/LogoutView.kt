/*
 * Screen callbacks the presenter uses to toggle progress and report logout errors.
 */
package auth.logout

import co.`milavia`.auth.entities.LogoutError

interface LogoutView {

    fun showError(logoutError: LogoutError)

    fun showProgress()

    fun hideProgress()
}
