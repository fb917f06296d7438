/*
 * Registration request fields; nick, email and mailing consent are required, the rest default to
 * null.
 */
package app.auth.social

data class RegisterCredentials(
    val nick: String,
    val email: String,
    val uid: String? = null,
    val token: String? = null,
    val isMailingAccepted: Boolean,
    val secret: String? = null,
    val password: String? = null
)
