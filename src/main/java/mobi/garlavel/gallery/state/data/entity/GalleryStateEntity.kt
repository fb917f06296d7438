/*
 * Holds one gallery state record: an id, a position cache, an optional feed and an optional list
 * of Long items.
 */
package mobi.garlavel.gallery.state.data.entity

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class GalleryStateEntity (
    val id: String,
    val positionCache: PositionCacheEntity,
    val feed: GalleryStateFeed?,
    val items: List<Long>?
)
