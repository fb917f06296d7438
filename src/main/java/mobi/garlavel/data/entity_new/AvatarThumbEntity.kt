/*
 * Holds optional small, medium and large avatar thumbnail urls, each null by default.
 */
package mobi.garlavel.data.entity_new

class AvatarThumbEntity {
    var smallUrl: String? = null
    var medium_url: String? = null
    var largeUrl: String? = null
}
