/*
 * Pairs a layout string with a value and hands out that value's feed.
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName
import feeds.FeedHolder
import mobi.garlavel.rest.content.Feed

data class Data<D, T : FeedHolder<D>>(
    @SerializedName("layout")
    val layout: String,
    @SerializedName("value")
    val value: Value<D, T>
) : FeedHolder<D> {

    /**
     * Value in turn asks its context for the feed.
     */
    override fun getFeed(): Feed<D> = value.getFeed()
}
