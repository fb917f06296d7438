/*
 * Keeps one Prefs instance in a private, read-only constructor property.
 */
package app.debug

import mobi.garlavel.app.prefs.Prefs

class PrefsHolder(private val prefs: Prefs)
