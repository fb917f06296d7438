/*
 * View contract for showing a registration error or a successful registration.
 */
package mobi.garlavel.social.auth.register

import co.`milavia`.auth.entities.RegisterError

interface IRegisterView {
    fun showRegisterError(registerError: RegisterError)
    fun showSuccessRegister()
}
