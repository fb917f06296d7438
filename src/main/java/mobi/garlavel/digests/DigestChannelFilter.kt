/*
 * Removes the "latest_digest" channel when digests are disabled; otherwise returns the list
 * unchanged.
 */
package mobi.garlavel.digests

import mobi.garlavel.rest.content.ExploreItem

fun filterDigest(channels: List<ExploreItem>, digestsEnabled: Boolean): List<ExploreItem> =
    if (!digestsEnabled) {
        channels.filter { it.id != "latest_digest" }
    } else channels
