package explore.model

import feeds.FeedHolder

import mobi.garlavel.rest.content.Feed

import qt.c_2

data class Data<D, T : FeedHolder<D>>(
    @c_2("layout") val layout: String,
    @c_2("value") val value: Value<D, T>
) : FeedHolder<D> {
    /**
     * The feed is taken from value, which in turn reads it from its context.
     */
    override fun getFeed(): Feed<D> = value.getFeed()
}
