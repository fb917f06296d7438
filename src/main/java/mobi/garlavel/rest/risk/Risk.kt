package mobi.garlavel.rest.risk

import co.`milavia`.bricks.DontObfuscate

import qt.c_2

/**
 * Parsed from the JSON of the risk response header and passed on to RiskStorage.
 */
@DontObfuscate
data class Risk(
        @c_2("level") val level: Int,
        @c_2("reason") val reason: String
)
