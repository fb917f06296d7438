/*
 * Exposes one string resource id from R as a compile-time constant.
 */
package galleryresources

import mobi.garlavel.R

object AdStringIds {

    const val gallery_gallery_vertical_mode_media_ratio = R.string.gallery_vertical_mode_media_ratio
}
