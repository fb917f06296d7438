package login

/**
 * Every field has a default, so each login flow sets only what it sends.
 */
data class LoginCredentials(
        val uid: String = "",
        val token: String? = null,
        val secret: String? = null,
        val email: String? = null,
        val password: String? = null,
)
