/*
 * Pairs a gallery adapter item with its content id and content type, either of which may be null.
 */
package mobi.garlavel.analytics.logs.crash

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

@DontObfuscate
data class ContentInfo(
        val galleryAdapterItem: GalleryAdapterItem,
        val contentId: String?,
        val contentType: String?
)
