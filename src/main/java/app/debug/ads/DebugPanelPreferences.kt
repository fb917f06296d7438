/*
 * Holds the shared Prefs store and declares no members of its own.
 */
package app.debug.ads

import mobi.garlavel.app.prefs.Prefs

class DebugPanelPreferences(private val prefs: Prefs)
