package explore.model

import feeds.FeedHolder

import mobi.garlavel.rest.content.Feed

import qt.c_2

data class Value<D, T : FeedHolder<D>>(
    @c_2("id") val id: String,
    @c_2("type") val type: String,
    @c_2("title") val title: String,
    @c_2("share_url") val shareUrl: String,
    @c_2("tab_id") val tabId: Int?,
    @c_2("context") val context: T
) : FeedHolder<D> {
    /**
     * Only context supplies the feed; tabId may be null, unlike the other fields.
     */
    override fun getFeed(): Feed<D> = context.getFeed()
}
