package app.debug

import p60.Prefs

/**
 * Keeps prefs in a private property; the class exposes no members.
 */
class PrefsHolder(private val prefs: Prefs)
