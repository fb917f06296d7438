/*
 * Optional image URLs in several variants, plus the size of the proportional image.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class ThumbEntity {
    var url: String? = null

    var largeUrl: String? = null

    var webpUrl: String? = null

    var largeWebpUrl: String? = null

    var proportional_url: String? = null

    var proportional_webp_url: String? = null

    /**
     * Room prepends the prefix as written, giving columns proportional_sizewidth and
     * proportional_sizeheight.
     */
    @Embedded(prefix = "proportional_size")
    var proportional_size = SizeEntity()
}
