/*
 * Contract for starting a logout; LogoutPresenter implements run to begin one.
 */
package auth.logout

interface LogoutAction {
    fun run()
}
