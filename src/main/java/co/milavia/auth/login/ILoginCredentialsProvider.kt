/*
 * Supplies the credentials whose uid the Google login interactor sends.
 */
package co.`milavia`.auth.login

import login.LoginCredentials

interface ILoginCredentialsProvider {

    val credentials: LoginCredentials
}
