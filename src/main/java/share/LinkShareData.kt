/*
 * Holds the link URL, its title and an optional typed payload.
 */
package share

import mobi.garlavel.social.share.link.payload.LinkDataPayload

data class LinkShareData(
    val url: String,
    val title: String,
    val payload: LinkDataPayload?
)
