/*
 * Gson model of a compilation's value: id, type, title, share URL, a nullable tab id and a typed
 * context.
 */
package explore.model

import com.google.gson.annotations.SerializedName
import feeds.FeedHolder

import mobi.garlavel.rest.content.Feed


data class Value<D, T : FeedHolder<D>>(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("tab_id") val tabId: Int?,
    @SerializedName("context") val context: T
) : FeedHolder<D> {
    /**
     * Data.getFeed delegates here, and this in turn asks the context.
     */
    override fun getFeed(): Feed<D> = context.getFeed()
}
