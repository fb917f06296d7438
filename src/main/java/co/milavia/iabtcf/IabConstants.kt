/*
 * Fixed header values that ConsentStringCreator writes into every TC string.
 */
package co.`milavia`.iabtcf

object IabConstants {
    const val VERSION = 2
    const val CMP_ID = 327
    const val CMP_VERSION = 2
    const val SCREEN = 1
    const val CONSENT_LANGUAGE = "EN"
    const val PUBLISHER_CC = "AA"
}
