/*
 * Presenter contract whose single method begins the logout flow.
 */
package mobi.garlavel.social.auth.logout

interface ILogoutPresenter {
    fun startLogout()
}
