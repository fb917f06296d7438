/*
 * Describes one linked social account: id, nick, link and hidden flag.
 */
package mobi.garlavel.data.entity_new

class UserSocialEntity {
    var id: String? = null
    var nick: String? = null
    var link: String? = null
    var isHidden = false
}
