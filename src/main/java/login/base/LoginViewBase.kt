package login.base

import co.`milavia`.auth.entities.LoginError
import n00.Consumer

interface LoginViewBase {

    fun errorConsumer(): Consumer<String>

    fun onLoginSucceeded()

    fun onLoginError(loginError: LoginError)
}
