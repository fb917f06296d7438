/*
 * Supplies the auth reason string that each field passes to its analytics calls.
 */
package auth.reason

interface AuthReasonProvider {
    fun getReason(): String
}
