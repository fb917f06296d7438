/*
 * Groups one optional SocialLink per network for UserProfile.social; any network's slot may stay
 * null.
 */
package app.entity

class SocialLinks {
    var vk: SocialLink? = null
    var twitter: SocialLink? = null
    var instagram: SocialLink? = null
    var youtube: SocialLink? = null
    var facebook: SocialLink? = null
    var tiktok: SocialLink? = null
}
