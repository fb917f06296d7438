/*
 * Holds a shared link's URL, its title and an optional payload.
 */
package mobi.garlavel.social.share.link

import mobi.garlavel.social.share.link.payload.LinkDataPayload

data class LinkShareData(
        val url: String,
        val title: String,
        val payload: LinkDataPayload? = null
)
