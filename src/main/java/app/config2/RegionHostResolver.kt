/*
 * Maps a Region, which may be null, to a host string that may itself be null.
 */
package app.config2

import mobi.garlavel.rest.content.Region

fun interface RegionHostResolver {
    fun resolveHost(region: Region?): String?
}
