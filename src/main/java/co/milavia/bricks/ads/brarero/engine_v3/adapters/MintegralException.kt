/*
 * Unchecked exception carrying an optional message and adding nothing beyond RuntimeException.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

class MintegralException(message: String? = null) : RuntimeException(message)
