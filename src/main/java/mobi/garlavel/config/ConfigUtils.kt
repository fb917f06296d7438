/*
 * Builds a region list by copying the given region codes, in order, into a new ArrayList.
 */
package mobi.garlavel.config

import mobi.garlavel.international.domain.RegionCode

object ConfigUtils {

    fun regionsWithDebug(vararg regions: RegionCode): List<RegionCode> {
        val list = ArrayList<RegionCode>()
        list.addAll(regions)
        return list
    }
}
