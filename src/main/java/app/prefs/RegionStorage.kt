/*
 * Reads and writes one Region object under a single preferences key, so each set replaces the
 * stored one.
 */
package app.prefs

import mobi.garlavel.rest.content.Region
import mobi.garlavel.app.prefs.Prefs

class RegionStorage(private val prefs: Prefs) {

    fun getRegion(): Region? {
        return prefs.getObject("PREF_COUNTRY", Region::class.java)
    }

    fun setRegion(region: Region) {
        prefs.putObject("PREF_COUNTRY", region)
    }
}
