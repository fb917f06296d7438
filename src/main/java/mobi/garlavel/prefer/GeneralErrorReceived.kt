/*
 * State signalling that a general error was received.
 */
package mobi.garlavel.prefer

object GeneralErrorReceived : AppPreferencesState()
