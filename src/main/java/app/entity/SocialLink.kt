/*
 * Describes one social account by id, name and link; it is hidden by default because visible
 * starts false.
 */
package app.entity

class SocialLink {
    var accountId: String? = null
    var name: String? = null
    var link: String? = null
    var visible: Boolean = false
}
