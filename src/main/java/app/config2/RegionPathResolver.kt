/*
 * Maps a Region, which may be null, to a path that is never null.
 */
package app.config2

import mobi.garlavel.rest.content.Region

fun interface RegionPathResolver {
    fun resolvePath(region: Region?): String
}
