/*
 * Gson model pairing a layout name with a Value, whose feed it returns as its own FeedHolder feed.
 */
package explore.model

import com.google.gson.annotations.SerializedName
import feeds.FeedHolder

import mobi.garlavel.rest.content.Feed


data class Data<D, T : FeedHolder<D>>(
    @SerializedName("layout") val layout: String,
    @SerializedName("value") val value: Value<D, T>
) : FeedHolder<D> {
    override fun getFeed(): Feed<D> = value.getFeed()
}
