/*
 * Runtime error for failed Verizon bids; null messages become "unknown error".
 */
package co.`milavia`.bricks.ads.brarero.providers

class VerizonException(errorMessage: String?) : RuntimeException("error=${errorMessage ?: "unknown error"}")
