/*
 * Pairs embedded paging columns with the list of content ids in one feed.
 */
package mobi.garlavel.gallery.state.data.entity

import androidx.room.Embedded
import mobi.garlavel.rest.content.Paging

data class GalleryStateFeed(
    @Embedded val paging: Paging,
    val contentIds: List<String>
)
