/*
 * Outcome kinds for an auth attempt: success, error or cancellation.
 */
package co.`milavia`.auth.status

enum class AuthStatus {
    SUCCESS,
    ERROR,
    CANCEL
}
