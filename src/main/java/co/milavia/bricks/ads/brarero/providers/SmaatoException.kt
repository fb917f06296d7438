/*
 * Runtime exception with message error= and the text, or unknown error.
 */
package co.`milavia`.bricks.ads.brarero.providers

class SmaatoException(message: String?) : RuntimeException("error=${message ?: "unknown error"}")
