/*
 * Holds one gallery's restorable state: its id, adapter items, position cache and loaded feed.
 */
package app.gallery.state

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVelFeed

data class GalleryState @JvmOverloads constructor(
    var id: String = "",
    var items: List<GalleryAdapterItem>?,
    val positionCache: PositionCache?,
    val feed: GarlaVelFeed?
)
