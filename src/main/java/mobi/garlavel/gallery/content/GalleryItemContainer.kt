/*
 * One gallery entry, its content paired with its adapter item, readable as a feed partition.
 */
package mobi.garlavel.gallery.content

import feed.FeedPartition
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

data class GalleryItemContainer(
    val content: GarlaVel? = null,
    val adapterItem: GalleryAdapterItem? = null
) : FeedPartition {

    override fun getItem(): GalleryAdapterItem? = adapterItem

    override fun resolveContent(): GarlaVel? = content
}
