/*
 * Callbacks StrikeUserPresenter uses to show progress, success and errors.
 */
package app.ban

interface StrikeUserView {

    fun showProgress()

    fun hideProgress()

    fun onSuccess()

    fun showError(message: String)

}
