package mobi.garlavel.rest.risk

import co.`milavia`.bricks.DontObfuscate

import qt.c_2

/**
 * Wraps the top-level "risk" object of the header JSON.
 */
@DontObfuscate
data class RiskHeader(@c_2("risk") val risk: Risk)
