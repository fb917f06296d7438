/*
 * In Gson form, the success flag nests under "request" and the poll id under "poll".
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

class EvleLioAnalyticsEvent(
    @SerializedName("request")
    val requestData: RequestData,
    @SerializedName("poll")
    val pollData: PollData
) : InnerStatEvent()
