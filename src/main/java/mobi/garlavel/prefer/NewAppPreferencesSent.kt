/*
 * State signalling that new app preferences were sent.
 */
package mobi.garlavel.prefer

object NewAppPreferencesSent : AppPreferencesState()
