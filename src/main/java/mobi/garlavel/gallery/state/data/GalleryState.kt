/*
 * Carries a gallery's adapter items, position cache and feed under an id; the three-argument
 * constructor leaves the id empty until the repository's insertAsync assigns one.
 */
package mobi.garlavel.gallery.state.data

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVelFeed

data class GalleryState(var id: String,
                        var items: List<GalleryAdapterItem>?,
                        var positionCache: PositionCache?,
                        var feed: GarlaVelFeed?) {
    constructor(items: List<GalleryAdapterItem>?,
                positionCache: PositionCache?,
                feed: GarlaVelFeed?) : this("", items, positionCache, feed)
}
