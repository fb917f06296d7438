/*
 * Callback that receives a Region when it changes or is identified.
 */
package region

import mobi.garlavel.rest.content.Region

interface RegionCallback {
    fun onRegionChanged(country: Region)

    fun onRegionIdentified(country: Region)
}
