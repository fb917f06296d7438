/*
 * Chooses field behaviour; only REGISTRATION fields send the type-in-started analytics event.
 */
package auth.field

enum class AuthType {
    LOGIN,
    REGISTRATION
}
