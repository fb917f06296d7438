/*
 * One feed part, exposing an optional adapter item and optional resolved content.
 */
package feed

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

interface FeedPartition {

    fun getItem(): GalleryAdapterItem?

    fun resolveContent(): GarlaVel?
}
