/*
 * Holds the registration fields; the social flows here fill uid and token and leave password null.
 */
package co.`milavia`.auth.register

data class RegisterCredentials(
    val nick: String,
    val email: String,
    val uid: String? = null,
    val token: String? = null,
    val isMailingAccepted: Boolean,
    val secret: String? = null,
    val password: String? = null,
)
