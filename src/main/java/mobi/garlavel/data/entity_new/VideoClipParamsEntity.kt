/*
 * Video clip parameters: screenshot URL, byte size, source type and logo URL.
 */
package mobi.garlavel.data.entity_new

class VideoClipParamsEntity {
    var screenUrl: String? = null
    var bytes: Long = 0
    var sourceType: String? = null
    var logoUrl: String? = null
}
