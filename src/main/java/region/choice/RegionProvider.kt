/*
 * Decides between the given and the default region, supplies that default, and reports whether the
 * region is locked.
 */
package region.choice

import mobi.garlavel.rest.content.Region

interface RegionProvider {

    fun resolveChoice(region: Region): RegionChoice

    fun getDefaultRegion(): Region

    fun isRegionLocked(): Boolean
}
