/*
 * Immutable value with a blocked flag and nullable status, rate, amount, reason and details.
 */
package domain

data class AntifraudStatus(
    val status: Int?,
    val rate: Double?,
    val amount: Double?,
    val isBlocked: Boolean,
    val reason: String?,
    val details: String?
)
