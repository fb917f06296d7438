/*
 * Runtime exception with message "error=" plus the text, or "unknown error" for a null message.
 */
package co.`milavia`.bricks.ads.brarero.providers

class FacebookException(message: String?) : RuntimeException("error=${message ?: "unknown error"}")
