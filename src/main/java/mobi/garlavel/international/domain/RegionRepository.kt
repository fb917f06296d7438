package mobi.garlavel.international.domain

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.content.Region

/**
 * Stores country infromation for current user.
 */
class RegionRepository @Inject constructor(private val prefs: Prefs) {
    /**
     * Sets country according by GEO IP.
     */
    fun setGeoIpRegion(region: Region) {
        // This key must match the one read by geoIpRegion; renaming it loses regions already
        // stored.
        prefs.putObject("PREF_COUNTRY", region)
    }

    /**
     * Sets country acoording by user locale.
     */
    fun setLocalRegion(region: Region) {
        // Kept under a separate key from the geo IP region, so restore can fall back to it when no
        // geo IP region is stored.
        prefs.putObject("mobi.garlavel.app.Prefs.PREF_LOCAL_COUNTRY", region)
    }

    /**
     * Gets country information according by GEO IP.
     */
    val geoIpRegion: Region?
        get() = prefs.getObject("PREF_COUNTRY", Region::class.java)

    /**
     * Gets country information according by user locale.
     */
    val localRegion: Region?
        get() = prefs.getObject("mobi.garlavel.app.Prefs.PREF_LOCAL_COUNTRY", Region::class.java)
}
