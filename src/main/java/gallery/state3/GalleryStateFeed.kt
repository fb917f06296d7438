/*
 * Immutable pairing of paging state with an ordered list of content ids.
 */
package gallery.state3

import app.entity.HolderState

data class GalleryStateFeed(
    val paging: HolderState,
    val contentIds: List<String>
)
