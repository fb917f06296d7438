/*
 * Contract for login presenters: check readiness, start login, cancel it.
 */
package mobi.garlavel.social.auth.login

interface ILoginPresenter {
    fun canStartLogin(): Boolean
    fun startLogin()
    fun onLoginCancelled()
}
