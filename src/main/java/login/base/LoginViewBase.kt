/*
 * Contract for a login view: success and error callbacks, plus a consumer of strings.
 */
package login.base

import co.`milavia`.auth.entities.LoginError
import io.reactivex.functions.Consumer

interface LoginViewBase {

    fun errorConsumer(): Consumer<String>

    fun onLoginSucceeded()

    fun onLoginError(loginError: LoginError)
}
