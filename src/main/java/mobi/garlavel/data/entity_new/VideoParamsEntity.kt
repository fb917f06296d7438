/*
 * Video parameters: a URL and a duration that defaults to zero.
 */
package mobi.garlavel.data.entity_new

class VideoParamsEntity {
    var url: String? = null
    var duration = 0
}
