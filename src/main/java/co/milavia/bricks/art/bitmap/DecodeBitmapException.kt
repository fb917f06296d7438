/*
 * Checked exception with an optional message, which stays null when omitted.
 */
package co.`milavia`.bricks.art.bitmap

class DecodeBitmapException(message: String? = null) : Exception(message)
