/*
 * Runtime exception whose message is "error=" plus the text, or "unknown error" when null.
 */
package co.`milavia`.bricks.ads.brarero.providers

class AppodealException(message: String?) : RuntimeException("error=${message ?: "unknown error"}")
