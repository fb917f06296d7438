/*
 * Maps a Region, which may be null, to a name that is never null.
 */
package app.config2

import mobi.garlavel.rest.content.Region

fun interface RegionNameResolver {
    fun resolveName(region: Region?): String
}
