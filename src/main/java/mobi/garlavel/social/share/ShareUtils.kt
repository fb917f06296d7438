/*
 * Helpers for share parameters: they extract the variant suffix after the last underscore, map a
 * ContentAction to its ShareDestination and join link content into one text.
 */
package mobi.garlavel.social.share

import android.net.Uri

import mobi.garlavel.social.share.actions.ContentAction

const val SOCIAL_TYPE_DIVIDER = "_"

/**
 * Returns the text after the last "_", so "fb_x_b" gives "b". A null value, or one with no "_",
 * gives an empty string.
 */
fun getVariantFromShareParam(shareParam: String?) =
    shareParam?.takeIf { it.contains(SOCIAL_TYPE_DIVIDER) }?.split(SOCIAL_TYPE_DIVIDER)?.last()
        ?: ""

fun getVariantFromSharingUrl(url: String): String {
    val uri = Uri.parse(url)
    // Reads the "s" query parameter and then applies the same suffix rule. A missing parameter
    // gives "".
    val shareParam = uri.getQueryParameter("s") ?: return ""

    return shareParam.takeIf { it.contains(SOCIAL_TYPE_DIVIDER) }?.split(SOCIAL_TYPE_DIVIDER)?.last() ?: ""
}

/**
 * INSTAGRAM, INSTA_STORIES and CHAT have no destination and yield null.
 */
fun ContentAction.toShareDestination(): ShareDestination? {
    return when (this) {
        ContentAction.COPY -> ShareDestination.COPY_LINK
        ContentAction.FACEBOOK -> ShareDestination.FACEBOOK
        ContentAction.TWITTER -> ShareDestination.TWITTER
        ContentAction.FACEBOOK_MESSENGER -> ShareDestination.FBMSG
        ContentAction.WHATSAPP -> ShareDestination.WHATSAPP
        ContentAction.VK -> ShareDestination.VK
        ContentAction.ODNOKLASSNIKI -> ShareDestination.ODNOKLASSNIKI
        ContentAction.LINKED_IN -> ShareDestination.LINKED_IN
        ContentAction.SNAPCHAT -> ShareDestination.SNAPCHAT
        ContentAction.SMS -> ShareDestination.SMS
        ContentAction.EMAIL -> ShareDestination.EMAIL
        ContentAction.INTENT_SEND -> ShareDestination.INTENT_SEND
        else -> null
    }
}

/**
 * Drops null or empty parts and joins the rest with a newline. Text "Hi" with link "L" gives "Hi",
 * a newline, then "L", and an empty link gives just "Hi".
 */
fun ShareLinkContent.textAndLink() = listOfNotNull(text, link).filter { it.isNotEmpty() }.joinToString("\n")
