/*
 * Supplies the LoginCredentials whose uid GoogleLogin sends with its token.
 */
package login

interface GoogleCredentialsProvider {
    val credentials: LoginCredentials
}
