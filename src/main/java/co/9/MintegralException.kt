package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

/**
 * Carries no message or cause; only its type identifies the failure.
 */
class MintegralException : RuntimeException()
