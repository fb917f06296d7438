/*
 * Pairs an optional risk level and reason, both null by default.
 */
package app.risk

data class Risk(
    val level: Int? = null,
    val reason: String? = null
)
