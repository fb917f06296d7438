/*
 * Marks a field controller as login or registration; only registration tracks typing start.
 */
package mobi.garlavel.social.auth.validation

enum class AuthType {
    LOGIN, REGISTRATION
}
